package app.lifecycle;

import android.app.Activity;
import android.content.Context;

import app.coroutines.context.d_2;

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

    Object waitUntilActivityReady(d_2<? super Boolean> continuation);

    Object waitUntilSystemConditionsAvailable(d_2<? super Boolean> continuation);
}
