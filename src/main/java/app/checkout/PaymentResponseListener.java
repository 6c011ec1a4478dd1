/*
 * onResponse reads data.id from the gateway body and launches one of two coroutines with that id,
 * the payment type and the placed order. A body without that path shows a warning and starts
 * nothing, so the order stays placed but unpaid from this side. The fragment and order are passed
 * through unchanged.
 */
package app.checkout;

import com.android.volley.Response;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The gateway's answer to a new payment method ({"data":{"id":...}}): the method is then attached
 * to the order's payment intent, on the main thread (CardPaymentAction for a card,
 * PaymentCompletionTask for a wallet or bank).
 */
public final class PaymentResponseListener implements Response.Listener<String> {

    public final CheckoutFragment fragment;

    public final String paymentType;

    public final SuccessCheckout successCheckout;

    public PaymentResponseListener(CheckoutFragment fragment, String paymentType, SuccessCheckout successCheckout) {
        this.fragment = fragment;
        this.paymentType = paymentType;
        this.successCheckout = successCheckout;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(String response) {
        String idStr;
        try {
            // A body that is not JSON, or that lacks data or id, throws JSONException and lands in
            // the warning below.
            idStr = new JSONObject(response).getJSONObject("data").getString("id");
        } catch (JSONException e) {
            CheckoutFragment.showWarningDialog(this.fragment, "The payment could not be started. Please try again.");
            return;
        }
        // Only the exact label "Credit/Debit Card" takes the card path; every other type, null
        // included, goes to PaymentCompletionTask.
        if ("Credit/Debit Card".equals(this.paymentType)) {
            ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.getMain(), new CardPaymentAction(this.fragment, this.paymentType, idStr, this.successCheckout, null), 2);
        } else {
            ck.a_2.h0(GlobalScope.INSTANCE, Dispatchers.getMain(), new PaymentCompletionTask(this.fragment, this.paymentType, idStr, this.successCheckout, null), 2);
        }
    }
}
