/*
 * Request built with 1, the gateway URL for v1/payment_methods and the two listeners. Its body is
 * JSON of the form data.attributes, holding the payment type and, for "dob", a details.bank_code.
 * The body is sent as UTF-8 with a JSON content type and a Basic Authorization header.
 */
package app.checkout;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentMethodRequest2 extends l3.i_2 {

    public final String paymentType;
    /** The bank of a "dob" (online banking) payment: "ubp" (UnionBank) or "bpi"; UnionBank when unset. */
    public String bankCode;

    public PaymentMethodRequest2(String paymentType, final PaymentResponseListener responseListener, final CheckoutErrorListener errorListener) {
        super(1, network.ServerSettings.gatewayUrl("v1/payment_methods"), responseListener, errorListener);
        this.paymentType = paymentType;
    }

    @Override
    public final byte[] g() throws JSONException {
        JSONObject attributes = new JSONObject();
        JSONObject details = new JSONObject();
        attributes.put("type", this.paymentType);
        // For type "dob", bank_code is bankCode, or "ubp" when that is null. Any other type sends
        // attributes with only type and no details object.
        if (pi.k_2.b(this.paymentType, "dob")) {
            details.put("bank_code", this.bankCode != null ? this.bankCode : "ubp");
            attributes.put("details", details);
        } else if (pi.k_2.b(this.paymentType, "dob")) {
            details.put("bank_code", "bpi");
            attributes.put("details", details);
        }

        JSONObject data = new JSONObject();
        data.put("attributes", attributes);
        JSONObject jsonRequest = new JSONObject();
        jsonRequest.put("data", data);
        String body = jsonRequest.toString();
        Charset charset = Charset.forName("UTF-8");
        byte[] bytes = body.getBytes(charset);
        return bytes;
    }

    @Override
    public final String h() {
        return "application/json; charset=utf-8";
    }

    @Override
    public final Map<String, String> j() {
        Map<String, String> headers = new HashMap<>();
        Charset charset = Charset.forName("UTF-8");
        // The fixed key string becomes the whole Basic credential, with no colon or password added
        // before encoding.
        byte[] keyBytes = "YOUR_PAYMONGO_PUBLIC_KEY".getBytes(charset);
        // Flag 2 is Base64.NO_WRAP
        headers.put("Authorization", "Basic " + Base64.encodeToString(keyBytes, 2));
        return headers;
    }
}
