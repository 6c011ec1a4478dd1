/*
 * Contract exposing a nullable Long schedule value and a suspending backgroundRun.
 */
package app.background;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BackgroundRunScheduler {

    Long getScheduleBackgroundRunIn();

    Object backgroundRun(Continuation<? super Unit> continuation);
}
