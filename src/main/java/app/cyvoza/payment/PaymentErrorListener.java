/*
 * Error listener for a payment request started from AddCyvozaFragment, and it never reads the
 * error itself. It stops the loading indicator when showLoader is set, shows the card error
 * message with EmptyCallbackB, and dismisses the fragment's payment dialog if one exists.
 */
package app.cyvoza.payment;

import android.app.Dialog;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

import app.loading.LoadingIndicator;
import app.ui3.AlertDialogs;

public final class PaymentErrorListener implements k3.p_2.a_2 {

    public final boolean showLoader;
    public final kotlin.jvm.internal.Ref.ObjectRef viewHandler;
    public final AddCyvozaFragment fragment;

    public PaymentErrorListener(boolean showLoader, kotlin.jvm.internal.Ref.ObjectRef viewHandler, AddCyvozaFragment fragment) {
        this.showLoader = showLoader;
        this.viewHandler = viewHandler;
        this.fragment = fragment;
    }

    // Called when the request fails
    @Override
    public final void e(com.android.volley.VolleyError error) {
        int i = AddCyvozaFragment.NO_AMOUNT;
        kotlin.jvm.internal.Ref.ObjectRef vHandler = this.viewHandler;
        AddCyvozaFragment fr = this.fragment;

        if (this.showLoader) {
            // The indicator is read from the shared ObjectRef when the failure arrives, so one
            // stored after this listener was built is still stopped. A null element is skipped.
            LoadingIndicator viewHandler = (LoadingIndicator) vHandler.element;
            if (viewHandler != null) {
                viewHandler.stopLoading();
            }
        }

        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        AlertDialogs.showMessageDialog(fr.requireActivity(), "",
                fr.requireActivity().getString(R.string.error_msg_paymongo_card),
                false, AddCyvozaFragment.EmptyCallbackB.INSTANCE);

        Dialog paymentDialog = fr.paymentDialog;
        if (paymentDialog != null) {
            paymentDialog.dismiss();
        }
    }

}
