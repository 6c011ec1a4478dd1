/*
 * Success listener for a request that returns an object under "data". It stops the loading
 * indicator when showLoader is set and reads the redirect URL from
 * attributes.next_action.redirect.url. It then passes the intent id, that URL and the checkout to
 * launchCheckoutCoroutine and dismisses the payment dialog.
 */
package app.cyvoza.payment;

import android.app.Dialog;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import org.json.JSONException;
import org.json.JSONObject;

import app.loading.LoadingIndicator;
import app.ui3.AlertDialogs;

public final class PaymentRedirectCallback implements k3.p_2.b_2 {
    public final boolean showLoader;
    public final kotlin.jvm.internal.Ref.ObjectRef viewHandler;
    public final AddCyvozaFragment fragment;
    public final String intentId;
    public final SuccessCheckout checkout;

    public PaymentRedirectCallback(boolean showLoader, kotlin.jvm.internal.Ref.ObjectRef viewHandler, AddCyvozaFragment fragment, String intentId, SuccessCheckout checkout) {
        this.showLoader = showLoader;
        this.viewHandler = viewHandler;
        this.fragment = fragment;
        this.intentId = intentId;
        this.checkout = checkout;
    }

    // Called with the response body
    @Override
    public final void b(Object response) {
        try {
            String str = (String) response;
            int i = AddCyvozaFragment.NO_AMOUNT;
            kotlin.jvm.internal.Ref.ObjectRef vHandler = this.viewHandler;
            AddCyvozaFragment fr = this.fragment;
            String idStr = this.intentId;
            SuccessCheckout checkout = this.checkout;

            // The loader is stopped before any parsing, so it stops even when the body turns out
            // to be unusable.
            if (this.showLoader) {
                LoadingIndicator viewHandler = (LoadingIndicator) vHandler.element;
                if (viewHandler != null) {
                    viewHandler.stopLoading();
                }
            }

            JSONObject jObj = new JSONObject(str.toString()).getJSONObject("data");

            // A missing attributes, next_action, redirect or url is caught here. The card error
            // dialog with EmptyCallbackA is shown instead, and the payment dialog is still
            // dismissed below.
            try {
                JSONObject next = jObj.getJSONObject("attributes")
                        .getJSONObject("next_action");

                String statusUrl = next.getJSONObject("redirect")
                        .getString("url");

                // String.valueOf turns a null intentId into the text "null".
                fr.launchCheckoutCoroutine(String.valueOf(idStr), statusUrl, checkout);
            } catch (JSONException e) {
                AlertDialogs.showMessageDialog(fr.requireActivity(), "",
                        fr.requireActivity().getString(R.string.error_msg_paymongo_card),
                        false, AddCyvozaFragment.EmptyCallbackA.INSTANCE);
            }

            // Not reached when the body is not JSON or has no "data". That JSONException goes to
            // the outer catch and leaves b unwrapped, so the payment dialog stays open.
            Dialog paymentDialog = fr.paymentDialog;
            if (paymentDialog != null) {
                paymentDialog.dismiss();
            }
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
