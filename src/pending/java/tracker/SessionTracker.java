package tracker;

import android.content.Context;

import app.ui3.AlertDialogs;

/**
 * The analytics session of the signed-in user, on the app's Mixpanel tracker. A guest session and a
 * customer session are timed events: signing in ends the guest one ("App Session Guest") and starts
 * timing the customer one ("App Session Customer"), which logging out ends.
 */
public final class SessionTracker {
    public final zb.r_2 tracker;

    public SessionTracker(zb.r_2 tracker) {
        this.tracker = tracker;
    }

    public static SessionTracker of(Context context) {
        return new SessionTracker(AlertDialogs.getTrackerInstance(context));
    }

    /** Ties the events that follow to the customer id. */
    public void setUserId(String userId) {
        tracker.api.identify(userId);
    }

    public void updateUserId(String userId) {
        setUserId(userId);
    }

    /** Ends the timed guest session event. */
    public void setSessionGuest(String eventName) {
        tracker.m(eventName);
    }

    public void removeSession(String eventName) {
        setSessionGuest(eventName);
    }

    /** Starts timing the customer session event, tracked when the user logs out. */
    public void setSessionCustomer(String eventName) {
        tracker.api.timeEvent(eventName);
    }

    public void saveSession(String eventName) {
        setSessionCustomer(eventName);
    }
}
