/*
 * Immutable pair of onesignalId and externalId, both set once in the constructor, that writes
 * itself out as a JSON object with those two keys.
 */
package identity;

import org.json.JSONException;
import org.json.JSONObject;

import pi.Intrinsics;

public final class UserIdentity {

    private final String externalId;

    private final String onesignalId;

    public UserIdentity(String onesignalId2, String externalId2) {
        Intrinsics.g(onesignalId2, "onesignalId");
        Intrinsics.g(externalId2, "externalId");
        this.onesignalId = onesignalId2;
        this.externalId = externalId2;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getOnesignalId() {
        return this.onesignalId;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // The keys match the field names; for example, ids a and b give
        // {"onesignalId":"a","externalId":"b"}.
        JSONObject put = new JSONObject().put("onesignalId", this.onesignalId).put("externalId", this.externalId);
        Intrinsics.f(put, "JSONObject()\n           \u2026\"externalId\", externalId)");
        return put;
    }
}
