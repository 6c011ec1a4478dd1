/*
 * Receives the app-wide background and foreground signals that ActivityLifecycleObserver derives
 * from its count of started activities.
 */
package app.loading

/**
 * Told when the app goes to the background (pause) and comes back (resume). OrderReady is one.
 */
interface LifecycleDelegate {
    fun pause()

    fun resume()
}
