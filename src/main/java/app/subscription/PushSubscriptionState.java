/*
 * Immutable value holding a push subscription's id, token and opt-in flag, checked with k_2.g on
 * construction and exposed through getters and a JSON form.
 */
package app.subscription;

import org.json.JSONException;
import org.json.JSONObject;

import pi.k_2;

/**
 * Snapshot of a single push subscription: its identifier, its token, and
 * whether it is opted in.
 */
public final class PushSubscriptionState {

    private final String id;
    private final boolean optedIn;
    private final String token;

    public PushSubscriptionState(String id, String token, boolean optedIn) {
        k_2.g(id, "");
        k_2.g(token, "token");
        this.id = id;
        this.token = token;
        this.optedIn = optedIn;
    }

    public final String getId() {
        return id;
    }

    public final boolean getOptedIn() {
        return optedIn;
    }

    public final String getToken() {
        return token;
    }

    /**
     * Builds a new JSONObject on each call with three entries, id, token and optedIn, the last
     * stored as a JSON boolean.
     */
    public final JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject()
                .put("", id)
                .put("token", token)
                .put("optedIn", optedIn);
        k_2.f(json, "JSONObject()\n           \u2026 .put(\"optedIn\", optedIn)");
        return json;
    }
}
