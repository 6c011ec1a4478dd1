/*
 * Success listener that expects a JSON body holding data.id. It hands the fragment, the checkout,
 * the title and that id to PaymentMethodCoroutine, started through ck.a_2.h0 with yi.e1_2.d and
 * yi.s0_2.c. The response is parsed on the thread that calls b.
 */
package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import org.json.JSONException;
import org.json.JSONObject;

// Reads the id of the created object from the response and continues in a coroutine
public final class PaymentIntentCallback implements k3.p_2.b_2 {
    public final AddCyvozaFragment fragment;
    public final String title;
    public final SuccessCheckout checkout;

    public PaymentIntentCallback(AddCyvozaFragment fragment, String title, SuccessCheckout checkout) {
        this.fragment = fragment;
        this.title = title;
        this.checkout = checkout;
    }

    // Called with the response body
    @Override
    public final void b(Object response) {
        try {
            String str = (String) response;
            int i = com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment.NO_AMOUNT;
            AddCyvozaFragment fr = fragment;
            String title = this.title;
            SuccessCheckout checkout = this.checkout;
            // A body with no "data" object or no "id" string throws JSONException.
            // rethrowUnchecked passes it out of b unwrapped, and the coroutine is never started.
            String id = new JSONObject(str.toString())
                    .getJSONObject("data").getString("id");
            ck.a_2.h0(yi.e1_2.d, yi.s0_2.c, new PaymentMethodCoroutine(fr, checkout, title, id, null), 2);
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
