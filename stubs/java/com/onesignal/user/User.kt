/** Stand-in for the user API of the OneSignal Android SDK 5.x (not served by the registry). */
package com.onesignal.user

import com.onesignal.user.subscriptions.IPushSubscription

interface IUserManager {
    /** The device's push subscription. */
    val pushSubscription: IPushSubscription

    /** The external id the app logged in with, or "" when none. */
    val externalId: String
}
