/*
 * Wraps the tracker so Kotlin screens can record named events, optionally carrying a JSONObject of
 * properties; getAnalytics builds a fresh wrapper on each call.
 */
package utils

import android.content.Context
import app.ui3.AlertDialogs
import org.json.JSONObject

/**
 * The app's analytics tracker (Mixpanel) as a screen uses it: events, with or without properties.
 * Tracking "App Session Customer" ends the timed customer session that signing in started.
 */
class Analytics(val tracker: zb.r_2) {
    /**
     * Both overloads hand the call straight to the tracker and return what it returns.
     */
    fun track(event: String) = tracker.m(event)

    fun track(event: String, properties: JSONObject) = tracker.n(event, properties)
}

/** The tracker for the given context's app. */
fun getAnalytics(context: Context): Analytics = Analytics(AlertDialogs.getTrackerInstance(context))
