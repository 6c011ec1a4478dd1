/*
 * Request whose body carries the card entered in AddCyvozaFragment and which is sent to the
 * gateway path "v1/payment_methods". g() reads the card number and CVC from the fragment's fields
 * at send time and combines them with the month and year given to the constructor. h() and j()
 * supply the matching JSON content type and a Basic Authorization header.
 */
package app.cyvoza.payment;

import android.util.Base64;

import com.google.android.material.textfield.TextInputEditText;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui3.CardFieldValidatorKt;
import app.ui3.ViewUtils2;

public final class CardTokenRequest extends l3.i_2 {

    public final AddCyvozaFragment fragment;
    public final String month;
    public final String year;

    public CardTokenRequest(AddCyvozaFragment fragment, String month, String year, k3.p_2.b_2<String> listener, k3.p_2.a_2 errorListener) {
        // The superclass receives 1, the gateway URL, and the success and error listeners that are
        // told the outcome.
        super(1,
                network.ServerSettings.gatewayUrl("v1/payment_methods"),
                listener, errorListener);
        this.fragment = fragment;
        this.month = month;
        this.year = year;
    }

    // Request body: the card details as a PayMongo payment method
    @Override
    public final byte[] g() {
        try {
            // The body built here has the shape {"data":{"attributes":{"details":{card_number,
            // exp_month, exp_year, cvc},"type":"card"}}}, with details nested two levels down.
            JSONObject detailsObj = new JSONObject();
            AddCyvozaFragment fragment = this.fragment;
            TextInputEditText textInputEditText = fragment.cardNumberEdit;
            if (textInputEditText != null) {
                detailsObj.put("card_number", CardFieldValidatorKt.stripSpaces(ViewUtils2.getTextString(textInputEditText)));
                // month must be numeric, or Integer.parseInt throws NumberFormatException.
                detailsObj.put("exp_month", Integer.parseInt(this.month));
                String year = this.year;
                // year is taken as the digits after "20": "27" becomes "2027" and is sent as 2027.
                detailsObj.put("exp_year", Integer.parseInt("20".concat(year)));
                TextInputEditText textInputEditText2 = fragment.cvcEdit;
                if (textInputEditText2 != null) {
                    detailsObj.put("cvc", ViewUtils2.getTextString(textInputEditText2));
                    JSONObject attriObj = new JSONObject();
                    attriObj.put("details", detailsObj);
                    attriObj.put("type", "card");
                    JSONObject dataObj = new JSONObject();
                    dataObj.put("attributes", attriObj);
                    JSONObject params = new JSONObject();
                    params.put("data", dataObj);
                    String jsonString = params.toString();
                    Charset forName = Charset.forName("UTF-8");
                    // The body is encoded as UTF-8 so that its bytes match the charset that h()
                    // declares.
                    byte[] bytes = jsonString.getBytes(forName);
                    return bytes;
                }
                pi.k_2.n("cvcCard");
                throw null;
            }
            pi.k_2.n("etCard");
            throw null;
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Content type of the request body
    @Override
    public final String h() {
        return "application/json; charset=utf-8";
    }

    // Request headers with basic authorization
    @Override
    public final Map<String, String> j() {
        Map<String, String> headers = new HashMap<>();
        Charset forName = Charset.forName("UTF-8");
        byte[] bytes = "YOUR_PAYMONGO_PUBLIC_KEY".getBytes(forName);
        // Flag 2 is Base64.NO_WRAP, which keeps line breaks out of the encoded value so the header
        // stays on one line.
        String authBase64 = Base64.encodeToString(bytes, 2);
        headers.put("Authorization", "Basic " + authBase64);
        return headers;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Casting to the type parameter lets a JSONException leave g() unwrapped without a throws
        // clause. The RuntimeException return type only lets callers write throw, so the compiler
        // sees that the branch ends.
        throw (T) thrown;
    }

}
