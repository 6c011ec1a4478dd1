/**
 * Stand-in for the internals of the OneSignal Android SDK 5.x (not served by the registry). It
 * does on the device what the app relies on: the notification permission (read from
 * NotificationManagerCompat, asked for with ActivityCompat on the resumed activity, or the app's
 * notification settings as fallback), the click listeners (clicks delivered through
 * NotificationsManager.deliverClick reach every listener, and wait for the first listener when
 * none is registered yet, as the SDK does), and the push subscription (an id made once and kept
 * in SharedPreferences, opt-in kept there too, observers told of each change). There is no
 * OneSignal server here: the subscription id is local and the push token stays "".
 */
package com.onesignal.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.onesignal.IOneSignal
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.INotificationClickResult
import com.onesignal.notifications.INotificationsManager
import com.onesignal.notifications.IPermissionObserver
import com.onesignal.user.IUserManager
import com.onesignal.user.subscriptions.IPushSubscription
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState
import com.onesignal.user.subscriptions.PushSubscriptionState
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal const val PREFS_NAME = "OneSignal"
internal const val KEY_APP_ID = "app_id"
internal const val KEY_SUBSCRIPTION_ID = "push_subscription_id"
internal const val KEY_OPTED_IN = "push_opted_in"
internal const val PERMISSION_REQUEST_CODE = 2074

class OneSignalImp : IOneSignal {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var appId: String? = null
        private set

    internal var resumedActivity: WeakReference<Activity>? = null

    internal val prefs: SharedPreferences?
        get() = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val notificationsManager = NotificationsManager(this)
    private val userManager = UserManager(this)

    override val isInitialized: Boolean
        get() = context != null

    override val notifications: INotificationsManager
        get() = notificationsManager

    override val user: IUserManager
        get() = userManager

    override fun initWithContext(context: Context, appId: String): Boolean {
        val appContext = context.applicationContext ?: context
        val first = this.context == null
        this.context = appContext
        this.appId = appId
        prefs?.edit()?.putString(KEY_APP_ID, appId)?.apply()
        if (context is Activity) {
            resumedActivity = WeakReference(context)
        }
        if (first && appContext is Application) {
            appContext.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {
                    resumedActivity = WeakReference(activity)
                    notificationsManager.checkPermissionChanged()
                }
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {
                    if (resumedActivity?.get() === activity) {
                        resumedActivity = null
                    }
                }
            })
        }
        userManager.subscription.ensureId()
        notificationsManager.checkPermissionChanged()
        return true
    }
}

/** A notification as the stand-in delivers it. */
class Notification(
    override val notificationId: String?,
    override val title: String?,
    override val body: String?,
    override val additionalData: JSONObject?,
    override val launchURL: String?,
) : INotification

class NotificationClickResult(override val actionId: String?, override val url: String?) : INotificationClickResult

class NotificationClickEvent(
    override val notification: INotification,
    override val result: INotificationClickResult,
) : INotificationClickEvent

class NotificationsManager(private val sdk: OneSignalImp) : INotificationsManager {
    private val clickListeners = CopyOnWriteArrayList<INotificationClickListener>()
    private val permissionObservers = CopyOnWriteArrayList<IPermissionObserver>()
    private val pendingClicks = ArrayList<INotificationClickEvent>()
    private var lastPermission: Boolean? = null

    override val permission: Boolean
        get() {
            val context = sdk.context ?: return false
            if (Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

    override val canRequestPermission: Boolean
        get() = !permission && Build.VERSION.SDK_INT >= 33 && sdk.resumedActivity?.get() != null

    override suspend fun requestPermission(fallbackToSettings: Boolean): Boolean {
        val context = sdk.context ?: return false
        if (permission) {
            return true
        }
        withContext(Dispatchers.Main) {
            val activity = sdk.resumedActivity?.get()
            if (Build.VERSION.SDK_INT >= 33 && activity != null && !activity.isFinishing) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.POST_NOTIFICATIONS"),
                    PERMISSION_REQUEST_CODE,
                )
            } else if (fallbackToSettings) {
                openNotificationSettings(activity ?: context)
            }
        }
        // The permission dialog has not been answered yet at this point, so a first request
        // usually returns false here. The SDK instead suspends until the user answers; in this
        // stub the change is only picked up later, when onActivityResumed calls
        // checkPermissionChanged.
        return checkPermissionChanged()
    }

    private fun openNotificationSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: RuntimeException) {
            // No settings screen on this device.
        }
    }

    /** Reads the permission and tells the observers (and the push subscription) when it changed. */
    fun checkPermissionChanged(): Boolean {
        val now = permission
        val before = lastPermission
        lastPermission = now
        if (before != null && before != now) {
            for (observer in permissionObservers) {
                observer.onNotificationPermissionChange(now)
            }
            (sdk.user as UserManager).subscription.permissionChanged(before)
        }
        return now
    }

    override fun addPermissionObserver(observer: IPermissionObserver) {
        permissionObservers.addIfAbsent(observer)
    }

    override fun removePermissionObserver(observer: IPermissionObserver) {
        permissionObservers.remove(observer)
    }

    override fun addClickListener(listener: INotificationClickListener) {
        clickListeners.addIfAbsent(listener)
        val waiting: List<INotificationClickEvent>
        synchronized(pendingClicks) {
            waiting = ArrayList(pendingClicks)
            pendingClicks.clear()
        }
        for (event in waiting) {
            listener.onClick(event)
        }
    }

    override fun removeClickListener(listener: INotificationClickListener) {
        clickListeners.remove(listener)
    }

    override fun clearAllNotifications() {
        val context = sdk.context ?: return
        NotificationManagerCompat.from(context).cancelAll()
    }

    /**
     * Delivers a click on a notification to every click listener; with no listener yet the click
     * waits for the first one.
     */
    fun deliverClick(notification: INotification, actionId: String? = null, url: String? = null) {
        val event = NotificationClickEvent(notification, NotificationClickResult(actionId, url ?: notification.launchURL))
        if (clickListeners.isEmpty()) {
            synchronized(pendingClicks) { pendingClicks.add(event) }
            return
        }
        for (listener in clickListeners) {
            listener.onClick(event)
        }
    }

    /** Delivers a click on a notification with this title, body and additional data. */
    fun deliverClick(title: String?, body: String?, additionalData: JSONObject?) {
        deliverClick(Notification(UUID.randomUUID().toString(), title, body, additionalData, null))
    }
}

class UserManager(sdk: OneSignalImp) : IUserManager {
    val subscription = PushSubscription(sdk)

    override val pushSubscription: IPushSubscription
        get() = subscription

    override val externalId: String
        get() = ""
}

class PushSubscription(private val sdk: OneSignalImp) : IPushSubscription {
    private val observers = CopyOnWriteArrayList<IPushSubscriptionObserver>()

    /** Makes the subscription id on first use and keeps it. */
    fun ensureId(): String {
        val prefs = sdk.prefs ?: return ""
        var id = prefs.getString(KEY_SUBSCRIPTION_ID, null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString(KEY_SUBSCRIPTION_ID, id).apply()
        }
        return id
    }

    override val id: String
        get() = ensureId()

    override val token: String
        get() = ""

    private val optInWanted: Boolean
        get() = sdk.prefs?.getBoolean(KEY_OPTED_IN, true) ?: false

    override val optedIn: Boolean
        get() = optInWanted && sdk.notifications.permission

    private fun state(optedIn: Boolean) = PushSubscriptionState(id, token, optedIn)

    override fun optIn() = setOptIn(true)

    override fun optOut() = setOptIn(false)

    private fun setOptIn(wanted: Boolean) {
        val before = optedIn
        sdk.prefs?.edit()?.putBoolean(KEY_OPTED_IN, wanted)?.apply()
        notifyIfChanged(before)
    }

    internal fun permissionChanged(permissionBefore: Boolean) {
        notifyIfChanged(optInWanted && permissionBefore)
    }

    private fun notifyIfChanged(optedInBefore: Boolean) {
        val now = optedIn
        if (now != optedInBefore) {
            val change = PushSubscriptionChangedState(state(optedInBefore), state(now))
            for (observer in observers) {
                observer.onPushSubscriptionChange(change)
            }
        }
    }

    override fun addObserver(observer: IPushSubscriptionObserver) {
        observers.addIfAbsent(observer)
    }

    override fun removeObserver(observer: IPushSubscriptionObserver) {
        observers.remove(observer)
    }
}
