package app.outcomes;

import org.json.JSONArray;

import session.Session;

/**
 * Read-only view of an outcome. OutcomeSender hands instances back through the Continuation passed
 * to its methods.
 */
public interface OutcomeEvent {

    /**
     * The name of the outcome event.
     */
    public String getName();

    /**
     * The weight associated with this outcome
     */
    public float getWeight();

    /**
     * The notification ids of this outcome.
     */
    public JSONArray getNotificationIds();

    /**
     * The session information of this outcome.
     */
    public Session getSession();

    /**
     * The session time of this outcome.
     */
    public long getSessionTime();

    /**
     * The timestamp of this outcome event.
     */
    public long getTimestamp();
}
