package app.background;

import ci.m_2;

import app.coroutines.context.d_2;

/**
 * Implementations keep a reschedule flag that callers read and set through the paired accessors.
 */
public interface BackgroundRunner  {
    boolean getNeedsJobReschedule();
    void setNeedsJobReschedule(boolean needsJobReschedule);
    Object runBackgroundServices(d_2<? super m_2> continuation);
    boolean cancelRunBackgroundServices();
}
