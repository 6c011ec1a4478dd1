package app.background;

import ci.m_2;

import app.coroutines.context.d_2;

public interface BackgroundRunScheduler {

    /**
     * The schedule delay is a boxed Long, so callers must handle null.
     */
    Long getScheduleBackgroundRunIn();

    Object backgroundRun(d_2<? super m_2> continuation);
}
