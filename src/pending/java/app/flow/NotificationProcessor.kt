/*
 * Contract for suspending notification processing, in bulk or per event with count.
 */
package app.flow

import app.notifications.Notifications.NotificationEvent

interface NotificationProcessor {
    suspend fun process()
    suspend fun processNotification(notificationEvent: NotificationEvent, count: Int = 0)
}
