/*
 * Contract for a reschedule flag with getter and setter, a suspending run, and a cancel returning
 * boolean.
 */
package app.background;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BackgroundRunner  {
    boolean getNeedsJobReschedule();
    void setNeedsJobReschedule(boolean needsJobReschedule);
    Object runBackgroundServices(Continuation<? super Unit> continuation);
    boolean cancelRunBackgroundServices();
}
