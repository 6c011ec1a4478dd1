/*
 * Request for the gateway's v1/payment_methods endpoint. The constructor fixes the URL, the
 * success callback and the error listener. The overrides supply a Basic Authorization header, a
 * JSON content type and a body of the form {"data":{"attributes":{"type":...}}}, where type "dob"
 * also adds details.bank_code. bankCode may be set after construction and is read only when the
 * body is built.
 */
package app.cyvoza.payment;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import l3.i_2;

public final class PaymentMethodRequest2 extends i_2 {
    public final String type;

    /** The bank of a "dob" (online banking) payment: "ubp" (UnionBank) or "bpi"; UnionBank when unset. */
    public String bankCode;

    public PaymentMethodRequest2(String type, PaymentIntentCallback paymentIntentCallback, k3.p_2.a_2 errorListener) {
    	super(1, network.ServerSettings.gatewayUrl("v1/payment_methods"), paymentIntentCallback, errorListener);
        this.type = type;
    }

    @Override // l3.i_2
    public final Map<String, String> j() {
        Map<String, String> btoa = new HashMap<>();
        byte[] bytes = "YOUR_PAYMONGO_PUBLIC_KEY".getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Base64 flag 2 is NO_WRAP, so the header value carries no trailing line break.
        btoa.put("Authorization", "Basic " + Base64.encodeToString(bytes, 2));
        return btoa;
    }

    @Override // l3.i_2
    public final String h() {
        return "application/json; charset=utf-8";
    }

    @Override // l3.i_2
    public final byte[] g() throws JSONException {
        JSONObject attributes = new JSONObject();
        JSONObject details = new JSONObject();
        String type = this.type;
        attributes.put("type", type);

        // Both branches compare against the same value, so only the first one can match.
        String bankCode = this.bankCode != null ? this.bankCode : "ubp";
        if (Intrinsics.areEqual(type, "dob")) {
            details.put("bank_code", bankCode);
            attributes.put("details", details);
        } else if (Intrinsics.areEqual(type, "dob")) {
            bankCode = "bpi";
            details.put("bank_code", bankCode);
            attributes.put("details", details);
        }

        // Any other type, such as "card", gives only {"data":{"attributes":{"type":"card"}}} with
        // no details object.
        JSONObject data = new JSONObject();
        data.put("attributes", attributes);
        JSONObject root = new JSONObject();
        root.put("data", data);
        String body = root.toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        // The body is sent as UTF-8 bytes to match the charset given in the content type.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }
}
