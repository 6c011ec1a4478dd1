/*
 * Wraps the current UserIdentity and writes it as a JSON object whose only key, current, holds
 * that identity's own JSON object. The result nests the two id fields one level down.
 */
package identity;

import org.json.JSONException;
import org.json.JSONObject;

import pi.Intrinsics;

public final class UserState {

    private final UserIdentity current;

    public UserState(UserIdentity current2) {
        Intrinsics.g(current2, "current");
        this.current = current2;
    }

    public final UserIdentity getCurrent() {
        return this.current;
    }

    public final JSONObject toJSONObject() throws JSONException {
        JSONObject put = new JSONObject().put("current", this.current.toJSONObject());
        Intrinsics.f(put, "JSONObject()\n           \u2026, current.toJSONObject())");
        return put;
    }
}
