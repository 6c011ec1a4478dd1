/*
 * Notification tracker whose methods record nothing: the influence-open method is empty, and the
 * opened and received methods only pass each argument to k_2.g with its parameter name.
 */
package app.tracking;

import app.analytics.NotificationTracker;
import pi.k_2;

public final class NotificationEventTracker implements NotificationTracker {
    @Override
    public void trackInfluenceOpenEvent() {
    }

    @Override
    public void trackOpenedEvent(String notificationId, String campaign) {
        k_2.g(notificationId, "notificationId");
        k_2.g(campaign, "campaign");
    }

    @Override
    public void trackReceivedEvent(String notificationId, String campaign) {
        k_2.g(notificationId, "notificationId");
        k_2.g(campaign, "campaign");
    }
}
