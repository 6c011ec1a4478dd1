/*
 * Posts an order reminder notification from queued background work. On Android O and later it
 * registers a high-importance channel with a bundled alarm sound, lights and vibration. It then
 * reads a timestamp and an order id from the intent extras. Only a positive timestamp leads to a
 * notification, whose tap opens Main with the order id when one was given. The channel is
 * registered again under the same id just before posting.
 */
package com.galtenix.app.view.schedule

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import app.ui3.AlertDialogs
import com.galtenix.app.R
import com.galtenix.app.ui.activity.Main
import java.util.concurrent.TimeUnit

class NotificationService : JobIntentService() {

    /**
     * From API 31 a PendingIntent must state mutability or creation throws; on every level,
     * FLAG_UPDATE_CURRENT swaps in the new intent's extras.
     */
    val pendingFlags: Int  = when {
           Build.VERSION.SDK_INT >= Build.VERSION_CODES.S   -> PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
           else                                             -> PendingIntent.FLAG_UPDATE_CURRENT
       }

    /**
     * Runs once per enqueued intent on a worker thread. It returns without posting when the
     * timestamp extra is missing or not positive.
     */
    override fun onHandleWork(intent: Intent) {

        // Notification channels only exist from API 26; below that, NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val oneHourReminderUri = Uri.parse("android.resource://$packageName/raw/ready")
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build()

            // Sound, vibration and lights are fixed when the app first creates a channel with this
            // id, so later edits here do not change an existing channel.
            NotificationChannel(IMGM_NOTIF_CH_ID, getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH).run {

                    shouldShowLights()
                    enableVibration(true)
                    setShowBadge(true)
                    this.setSound(oneHourReminderUri, audioAttributes)
                    lightColor = Color.parseColor("#e8334a")
                    description = getString(R.string.notification_channel_description)
                    enableLights(true)

                notificationManager.createNotificationChannel(this)
            }
        }

        // A Bundle returns 0 for an absent long key, so a missing timestamp and missing extras
        // both end up equal to NO_VALUE.
        val timeOfNotif: Long          = intent.extras?.getLong("timestamp")           ?: NO_VALUE.toLong()
        // With no order id, the title reads "Reminder Order #" and Main gets no extras.
        val notifID: String            = intent.extras?.getString("push_order_id")     ?: ""
        if (timeOfNotif > NO_VALUE) {

            val largeIconBM: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

            val resultIntent = Intent(this, Main::class.java).apply {
                when (notifID.isNotEmpty()) {
                    true -> {
                        putExtra("push_order_id", "$notifID")
                        // Reorder-to-front brings a running Main forward instead of stacking
                        // another copy.
                        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                    false -> {}
                }
            }

            // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one
            // PendingIntent, whose extras are replaced by this call's order id.
            val largePendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, resultIntent, pendingFlags)

            val oneHourReminderUri = Uri.parse("android.resource://$packageName/raw/ready")
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM).build()

            // On pre-O devices the sound and priority come from this builder; from O on, the
            // channel's settings apply instead.
            val mBuilder = NotificationCompat.Builder(this@NotificationService, IMGM_NOTIF_CH_ID)
                .setContentTitle("Reminder Order #${notifID}")
                .setContentText("Reminder to tap Order Received. Thank you!")
                .setSound(oneHourReminderUri)
                .setContentIntent(largePendingIntent)
                .setSubText("Reminder to tap Order Received. Thank you!")
                .setLargeIcon(largeIconBM)
                .setColor(AlertDialogs.getColorCompat(this, R.color.colorAccent))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)

            val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel(
                    IMGM_NOTIF_CH_ID, "Order-Ready Reminders", NotificationManager.IMPORTANCE_HIGH)
                    .run {
                        this.apply {
                            setShowBadge(true)
                            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                            shouldShowLights()
                            enableVibration(true)
                            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                            setSound(oneHourReminderUri, audioAttributes)
                            // The values alternate off and on in milliseconds: wait 100, vibrate
                            // 200, wait 300, vibrate 400, wait 500.
                            vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
                        }
                        notificationManager.createNotificationChannel(this)
                    }
            }
            // Epoch seconds as the id keep reminders from different seconds as separate
            // notifications, while two posted in the same second replace each other; for example,
            // 1700000000123 ms gives id 1700000000.
            val notifId: Int = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()

            notificationManager.notify(notifId, mBuilder.build())
        }

    }

    companion object {
        /**
         * Also the lower bound: only timestamps greater than this are shown.
         */
        const val NO_VALUE: Int = 0
        /**
         * The same id is shared by both channel registrations and the builder, so they all refer
         * to one channel.
         */
        private const val IMGM_NOTIF_CH_ID: String = "channel_id"
    }
}
