/*
 * Forwards cart and checkout analytics events, with or without JSON properties, to an optional
 * tracker.
 */
package com.galtenix.app.ui.cart

import org.json.JSONObject

/**
 * The analytics calls of the cart and checkout screens, over the app's tracker: an event by name,
 * or with properties (the fee request's amounts, a gateway's error body).
 */
class EventLogger(private val tracker: zb.r_2?) {
    fun trackEvent(event: String) {
        // With no tracker, every call does nothing.
        tracker?.m(event)
    }

    fun trackEvent(event: String, properties: JSONObject) {
        tracker?.n(event, properties)
    }

    fun log(event: String, properties: JSONObject) {
        tracker?.n(event, properties)
    }
}
