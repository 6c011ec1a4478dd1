/*
 * Gives sign-in and log-out code one object for the analytics calls around a customer session:
 * identifying the customer, closing and opening the timed session events, and writing the
 * customer's profile. The second name of each pair (updateUserId, removeSession, saveSession) only
 * calls the first, so either name has the same effect. of(context) builds a new wrapper on each
 * call, around the tracker AlertDialogs returns for that context.
 */
package tracker;

import android.content.Context;

import app.ui3.AlertDialogs;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The analytics session of the signed-in user, on the app's Mixpanel tracker. A guest session and a
 * customer session are timed events: signing in ends the guest one ("App Session Guest") and starts
 * timing the customer one ("App Session Customer"), which logging out ends.
 */
public final class SessionTracker {
    /**
     * Public so callers can reach the Mixpanel API directly through tracker.api.
     */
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
        // Mixpanel's timeEvent starts a clock; the next track of the same event name carries the
        // elapsed time.
        tracker.api.timeEvent(eventName);
    }

    public void saveSession(String eventName) {
        setSessionCustomer(eventName);
    }

    /**
     * The new customer's profile on the tracker: id, name, e-mail and where the account was made
     * (the app, or the social sign-in it came from).
     */
    public void saveUserDetails(String customerId, String fullName, String email, String source) {
        MixpanelAPI.People people = tracker.api.getPeople();
        // identify picks the profile that the set call at the end updates.
        people.identify(customerId);
        JSONObject properties = new JSONObject();
        try {
            properties.put("$name", fullName);
            properties.put("$email", email);
            properties.put("Customer ID", customerId);
            properties.put("Sign-up Source", source);
        } catch (JSONException e) {
            // A failed put returns before set, so no partial profile is written.
            return;
        }
        people.set(properties);
    }
}
