/**
 * Stand-in for the OneSignal Android SDK 5.x (com.onesignal:OneSignal is not served by the
 * registry): the entry object OneSignal with the calls the app makes (initWithContext,
 * Notifications, User). It keeps the app's state on the device (see com.onesignal.internal).
 */
package com.onesignal

import android.content.Context
import com.onesignal.internal.OneSignalImp
import com.onesignal.notifications.INotificationsManager
import com.onesignal.user.IUserManager

/** The SDK as one object; OneSignal hands every call on to it. */
interface IOneSignal {
    /** Whether initWithContext has run. */
    val isInitialized: Boolean

    /** The notification calls (click listeners, permission). */
    val notifications: INotificationsManager

    /** The device user and its push subscription. */
    val user: IUserManager

    /** Starts the SDK for the app id; returns whether it is initialised. */
    fun initWithContext(context: Context, appId: String): Boolean
}

object OneSignal {
    /** The one SDK instance (OneSignal.oneSignal in the SDK). */
    @JvmStatic
    val instance: IOneSignal by lazy { OneSignalImp() }

    @JvmStatic
    val isInitialized: Boolean
        get() = instance.isInitialized

    @JvmStatic
    val Notifications: INotificationsManager
        get() = instance.notifications

    @JvmStatic
    val User: IUserManager
        get() = instance.user

    @JvmStatic
    fun initWithContext(context: Context, appId: String) {
        instance.initWithContext(context, appId)
    }
}
