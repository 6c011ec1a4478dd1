/*
 * Builds the request that registers a card. When its body is requested, it reads the card number
 * and CVC from the fragment's fields at that moment and combines them with the expiry month and
 * two-digit year captured at construction. It then serialises everything into a nested JSON
 * payload as UTF-8 bytes. It also declares a JSON content type and a Basic Authorization header,
 * and results go to the two listeners handed to the super constructor.
 */
package app.checkout;

import android.util.Base64;

import com.google.android.material.textfield.TextInputEditText;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import app.ui3.CardFieldValidatorKt;
import app.ui3.ViewUtils2;
import com.android.volley.toolbox.StringRequest;
import pi.Intrinsics;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class CardTokenRequest extends l3.i_2 {
    public final String expirationMonth;
    public final String cardExpirationYear;
    public final CheckoutFragment fragment;

    public CardTokenRequest(CheckoutFragment fragment, String expirationMonth, String cardExpirationYear, PaymentResponseListener paymentResponseListener, CheckoutErrorListener checkoutErrorListener) {
        // The target is the v1/payment_methods path built by network.ServerSettings.gatewayUrl.
        super(1, network.ServerSettings.gatewayUrl("v1/payment_methods"), paymentResponseListener, checkoutErrorListener);
        this.fragment = fragment;
        this.expirationMonth = expirationMonth;
        this.cardExpirationYear = cardExpirationYear;
    }

    /**
     * Field text is read when this runs, not when the request object is built, so edits made in
     * between are the ones sent. A null field ends in an exception.
     */
    @Override
    public final byte[] g() {
        try {
            JSONObject jSONObject = new JSONObject();
            CheckoutFragment checkoutFragment = this.fragment;
            TextInputEditText textInputEditText = checkoutFragment.etCard;
            if (textInputEditText == null) {
                Intrinsics.n("etCard");
                throw null;
            }
            jSONObject.put("card_number", CardFieldValidatorKt.stripSpaces(ViewUtils2.getTextString(textInputEditText)));
            // parseInt turns a zero-padded month such as "08" into 8. Non-numeric text throws
            // NumberFormatException, which the catch rethrows unchanged.
            jSONObject.put("exp_month", Integer.parseInt(this.expirationMonth));
            String cardExpirationYear = this.cardExpirationYear;
            Intrinsics.g(cardExpirationYear, "cardExpirationYear");
            // The year is prefixed with "20" before parsing, so "27" becomes "2027" and is sent as
            // the number 2027.
            jSONObject.put("exp_year", Integer.parseInt("20".concat(cardExpirationYear)));
            TextInputEditText textInputEditText2 = checkoutFragment.cvcCard;
            if (textInputEditText2 == null) {
                Intrinsics.n("cvcCard");
                throw null;
            }
            jSONObject.put("cvc", ViewUtils2.getTextString(textInputEditText2));
            // The resulting payload has the shape
            // {"data":{"attributes":{"details":{"card_number","exp_month","exp_year","cvc"},"type":"card"}}}.
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("details", jSONObject);
            jSONObject2.put("type", "card");
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put("attributes", jSONObject2);
            JSONObject jSONObject4 = new JSONObject();
            jSONObject4.put("data", jSONObject3);
            String jSONObject5 = jSONObject4.toString();
            Intrinsics.f(jSONObject5, "toString(...)");
            Charset forName = Charset.forName("UTF-8");
            Intrinsics.f(forName, "forName(...)");
            byte[] bytes = jSONObject5.getBytes(forName);
            Intrinsics.f(bytes, "getBytes(...)");
            return bytes;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The declared content type has to agree with the UTF-8 JSON bytes that g produces.
     */
    @Override
    public final String h() {
        return "application/json; charset=utf-8";
    }

    /**
     * The header value is "Basic " followed by the Base64 of the key string's UTF-8 bytes. Flag 2
     * is Base64.NO_WRAP, which keeps line breaks out of the header value.
     */
    @Override
    public final Map<String, String> j() {
        HashMap hashMap = new HashMap();
        Charset forName = Charset.forName("UTF-8");
        Intrinsics.f(forName, "forName(...)");
        String encodeToString = Base64.encodeToString("YOUR_PAYMONGO_PUBLIC_KEY".getBytes(forName), 2);
        hashMap.put("Authorization", "Basic " + encodeToString);
        return hashMap;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
