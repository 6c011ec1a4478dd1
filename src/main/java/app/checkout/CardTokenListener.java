/*
 * Handles a failed payment-card request. It stops the loading indicator and re-enables the total
 * label when progress was shown, makes sure a session value exists, shows a card error message,
 * and dismisses the payment dialog. Only then does it log the server's JSON error body under an
 * event name chosen by payment type. Every step before the response check runs for every error,
 * including errors that have no network response.
 */
package app.checkout;

import android.app.Dialog;
import android.widget.TextView;

import app.binding.CheckoutFragmentBinding;
import app.loading.LoadingIndicator;
import session.SessionManager;
import app.ui3.AlertDialogs;
import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;
import com.galtenix.app.R;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import pi.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import wi.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardTokenListener implements Response.ErrorListener {
    /**
     * This flag alone decides whether the indicator is stopped and lblTotal is re-enabled, so it
     * has to match how the request was started.
     */
    public final boolean showProgress;
    /**
     * Holds the LoadingIndicator that the caller created. Its element may still be null when the
     * error arrives, and in that case the stop call is skipped.
     */
    public final ObjectRef handlerHolder;
    public final CheckoutFragment fragment;
    public final String paymentType;

    public CardTokenListener(boolean showProgress, ObjectRef handlerHolder, CheckoutFragment fragment, String paymentType) {
        this.showProgress = showProgress;
        this.handlerHolder = handlerHolder;
        this.fragment = fragment;
        this.paymentType = paymentType;
    }

    @Override // k3.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        try {
            int i = CheckoutFragment.ZERO_INDEX;
            ObjectRef handlerHolder = this.handlerHolder;
            Intrinsics.g(handlerHolder, "$vHandler");
            CheckoutFragment this$0 = this.fragment;
            Intrinsics.g(this$0, "this$0");
            if (this.showProgress) {
                LoadingIndicator loadingIndicator = (LoadingIndicator) handlerHolder.element;
                if (loadingIndicator != null) {
                    loadingIndicator.stopLoading();
                }
                CheckoutFragmentBinding checkoutFragmentBinding = this$0.binding;
                if (checkoutFragmentBinding == null) {
                    Intrinsics.n("binding");
                    throw null;
                }
                TextView textView = checkoutFragmentBinding.lblTotal;
                Intrinsics.f(textView, "lblTotal");
                ViewUtils2.enableView(textView);
            }
            SessionManager sessionManager = SessionManager.instance;
            sessionManager.getClass();
            // An empty stored session value is replaced with a freshly generated UUID; a non-empty
            // value is left untouched.
            if (SessionManager.getSessionValue().length() == 0) {
                String generateUuid = FormatUtils.generateUuid();
                SessionManager.setSessionValue(generateUuid);
            }
            // The message appears before the response body is inspected, so the user sees it even
            // when nothing is logged afterwards.
            AlertDialogs.showMessageDialog(this$0.W(), "", this$0.W().getString(R.string.error_msg_paymongo_card), false, NoOpCallbackTwo.instance);
            Dialog dialog = this$0.paymentDialog;
            // The payment dialog may never have been opened, and a null dialog is simply skipped.
            if (dialog != null) {
                dialog.dismiss();
            }
            // Timeouts and connection failures carry no response body
            if (error.networkResponse == null) {
                return;
            }
            // The body must be a JSON object; any other text makes the constructor throw, and the
            // body is then not logged.
            JSONObject jSONObject;
            try {
                jSONObject = new JSONObject(new String(error.networkResponse.data, Charsets.b));
            } catch (JSONException e) {
                return;
            }
            // Only a payment type that passes the check against "Credit/Debit Card" is logged as
            // "Attach Payment Card". Every other type falls through to the PayMaya event name.
            if (Intrinsics.b(this.paymentType, "Credit/Debit Card")) {
                this$0.getProgressHelper().trackEvent("Attach Payment Card", jSONObject);
                return;
            }
            this$0.getProgressHelper().trackEvent("Attach Payment PayMaya", jSONObject);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
