/*
 * Turns per-activity start and stop callbacks into app-wide resume and pause calls on the
 * delegate, by counting started activities and carrying a flag from each stop to the next start.
 */
package app.loading

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the started activities: the first start after none brings the app to the foreground
 * (delegate.resume()), the last stop sends it to the background (delegate.pause()). A
 * configuration change (the activity stops to be recreated) does not count as going away.
 */
class ActivityLifecycleObserver(private val delegate: LifecycleDelegate) :
    Application.ActivityLifecycleCallbacks {

    private var started = 0
    private var changingConfigurations = false

    override fun onActivityStarted(activity: Activity) {
        started++
        if (started == 1 && !changingConfigurations) {
            delegate.resume()
        }
        // Cleared after every start, so the flag only covers the stop just before it.
        changingConfigurations = false
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        changingConfigurations = activity.isChangingConfigurations
        if (started == 0 && !changingConfigurations) {
            delegate.pause()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
