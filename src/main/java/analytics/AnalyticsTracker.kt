/*
 * Delegates every method to the wrapped tracker and returns whatever that call returns, keeping no
 * state of its own.
 */
package analytics

import org.json.JSONObject

/**
 * The analytics tracker (zb.r_2, a MixpanelAPI) under the names the screens use. A session is a
 * timed event: saveSession starts timing it, the event tracked under the same name ends it (so its
 * duration is recorded), removeSession drops the timing without tracking.
 */
class AnalyticsTracker(@JvmField val tracker: zb.r_2) {

    fun track(event: String) = tracker.m(event)

    /**
     * track with properties and trackProperties make the same call, so either name records the
     * event the same way.
     */
    fun track(event: String, properties: JSONObject?) = tracker.n(event, properties)

    fun trackProperties(event: String, properties: JSONObject?) = tracker.n(event, properties)

    /** Ties the following events to the signed-in customer's id. */
    fun updateUserId(userId: String) = tracker.api.identify(userId)

    fun saveSession(name: String) = tracker.api.timeEvent(name)

    fun removeSession(name: String) = tracker.api.clearTimedEvent(name)
}
