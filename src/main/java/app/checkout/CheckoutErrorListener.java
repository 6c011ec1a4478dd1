/*
 * All behaviour lives in one CardTokenListener, built in the constructor from the same four values
 * in a different argument order. onErrorResponse only checks the fragment and forwards to it.
 */
package app.checkout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galtenix.app.ui.checkout.CheckoutFragment;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Error listener of the payment gateway requests (creating the payment method, attaching it to
 * the order's payment intent): it releases the screen and tells the user, as CardTokenListener does.
 */
public final class CheckoutErrorListener implements Response.ErrorListener {

    /**
     * Built once per listener; its fragment field is the one checked before forwarding.
     */
    public final CardTokenListener delegate;

    public CheckoutErrorListener(CheckoutFragment fragment, String paymentType, boolean showProgress, ObjectRef loading) {
        this.delegate = new CardTokenListener(showProgress, loading, fragment, paymentType);
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        if (this.delegate.fragment.isAdded()) { // a gone checkout (Back) has no screen to release
            this.delegate.onErrorResponse(error);
        }
    }
}
