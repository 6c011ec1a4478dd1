/*
 * Immutable pair of subscription snapshots, the state before and after a change, serialized as one
 * JSON object that nests each snapshot's own toJSONObject output under "previous" and "current".
 */
package app.subscription;

import org.json.JSONException;
import org.json.JSONObject;

import pi.k_2;

/**
 * Pair of {@link PushSubscriptionState} values (previous, current) that can be
 * serialized to JSON.
 */
public final class SubscriptionChange {

    private final PushSubscriptionState previous;
    private final PushSubscriptionState current;

    public SubscriptionChange(PushSubscriptionState previous, PushSubscriptionState current) {
        k_2.g(previous, "previous");
        k_2.g(current, "current");
        this.previous = previous;
        this.current = current;
    }

    public final PushSubscriptionState getCurrent() {
        return current;
    }

    public final PushSubscriptionState getPrevious() {
        return previous;
    }

    /**
     * Both nested objects are rebuilt on every call, and a JSONException from either snapshot
     * propagates to the caller.
     */
    public final JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject()
                .put("previous", previous.toJSONObject())
                .put("current", current.toJSONObject());
        k_2.f(json, "JSONObject()\n           \u2026, current.toJSONObject())");
        return json;
    }
}
