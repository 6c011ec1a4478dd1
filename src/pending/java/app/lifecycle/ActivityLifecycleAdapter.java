/*
 * Base ActivityLifecycleHandler whose callbacks do nothing beyond passing the activity to k_2.g,
 * so subclasses can override only the events they need.
 */
package app.lifecycle;

import android.app.Activity;

import pi.k_2;

public class ActivityLifecycleAdapter implements ActivityLifecycleHandler {

    @Override
    public void onActivityAvailable(Activity activity) {
        k_2.g(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        k_2.g(activity, "activity");
    }
}
