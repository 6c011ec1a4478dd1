/*
 * Contract for tracking the application and its activities. Handlers can be added and removed at
 * each level, and callers can read the app context, current activity, entry state and foreground
 * flag. The two wait methods are Kotlin suspend calls taking a Continuation and returning their
 * Boolean result as Object.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;

import kotlin.coroutines.Continuation;

public interface AppLifecycleProvider {
    void addActivityLifecycleHandler(ActivityLifecycleHandler activityLifecycleHandler);

    void addApplicationLifecycleHandler(ApplicationLifecycleHandler applicationLifecycleHandler);

    Context getAppContext();

    Activity getCurrent();

    EntryState getEntryState();

    boolean isInForeground();

    void removeActivityLifecycleHandler(ActivityLifecycleHandler activityLifecycleHandler);

    void removeApplicationLifecycleHandler(ApplicationLifecycleHandler applicationLifecycleHandler);

    void setEntryState(EntryState entryState);

    Object waitUntilActivityReady(Continuation<? super Boolean> continuation);

    Object waitUntilSystemConditionsAvailable(Continuation<? super Boolean> continuation);
}
