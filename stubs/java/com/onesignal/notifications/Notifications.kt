/**
 * Stand-in for the notification API of the OneSignal Android SDK 5.x (not served by the
 * registry): INotificationsManager and the click and permission listener types the app uses.
 */
package com.onesignal.notifications

import org.json.JSONObject

/** A received notification. */
interface INotification {
    val notificationId: String?
    val title: String?
    val body: String?
    val additionalData: JSONObject?
    val launchURL: String?
}

/** What the user clicked: an action button id and/or a URL. */
interface INotificationClickResult {
    val actionId: String?
    val url: String?
}

/** A click on a notification. */
interface INotificationClickEvent {
    val notification: INotification
    val result: INotificationClickResult
}

fun interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}

fun interface IPermissionObserver {
    fun onNotificationPermissionChange(permission: Boolean)
}

interface INotificationsManager {
    /** Whether the app may post notifications. */
    val permission: Boolean

    /** Whether the permission can still be asked for. */
    val canRequestPermission: Boolean

    /**
     * Asks for the notification permission; with fallbackToSettings the app's notification
     * settings open when it cannot be asked for. Returns whether the permission is granted.
     */
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean

    fun addPermissionObserver(observer: IPermissionObserver)

    fun removePermissionObserver(observer: IPermissionObserver)

    fun addClickListener(listener: INotificationClickListener)

    fun removeClickListener(listener: INotificationClickListener)

    fun clearAllNotifications()
}
