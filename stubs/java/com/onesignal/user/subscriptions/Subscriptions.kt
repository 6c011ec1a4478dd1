/**
 * Stand-in for the push subscription API of the OneSignal Android SDK 5.x (not served by the
 * registry).
 */
package com.onesignal.user.subscriptions

/** One state of the push subscription: its id (the "player id"), its push token, opted in. */
class PushSubscriptionState(val id: String, val token: String, val optedIn: Boolean)

/** A change of the push subscription, from previous to current. */
class PushSubscriptionChangedState(val previous: PushSubscriptionState, val current: PushSubscriptionState)

fun interface IPushSubscriptionObserver {
    fun onPushSubscriptionChange(state: PushSubscriptionChangedState)
}

interface IPushSubscription {
    /** The subscription id (the "player id" the app's server keeps). */
    val id: String

    /** The push token ("" while there is none). */
    val token: String

    /** Whether notifications go to this device: opted in and permission granted. */
    val optedIn: Boolean

    fun optIn()

    fun optOut()

    fun addObserver(observer: IPushSubscriptionObserver)

    fun removeObserver(observer: IPushSubscriptionObserver)
}
