/*
 * Handles one Resource<String> update from a checkout request. On SUCCESS or ERROR it stops the
 * loading indicator if there is one and shows the resource message: the fragment's warning dialog
 * on success, or a plain message dialog with an empty title on error. It then dismisses the dialog
 * if there is one. Any other status does nothing, and the call always returns Unit, as a Kotlin
 * Function1 must.
 */
package app.checkout;

import androidx.appcompat.app.AlertDialog;

import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.loading.LoadingIndicator;
import kotlin.jvm.internal.Lambda;
import app.ui3.AlertDialogs;

public final class CheckoutErrorObserver extends Lambda implements Function1 {
    public final LoadingIndicator $loadingCallback;
    public final CheckoutFragment this$0;
    public final AlertDialog $dialog;

    public CheckoutErrorObserver(LoadingIndicator loadingIndicator, CheckoutFragment checkoutFragment, AlertDialog alertDialog) {
        // super(1) declares the lambda's arity of one argument.
        super(1);
        this.$loadingCallback = loadingIndicator;
        this.this$0 = checkoutFragment;
        this.$dialog = alertDialog;
    }

    @Override
    public final Object invoke(Object o) {
        Resource<String> resource = (Resource<String>) o;
        // A null resource gives a null status, which matches neither branch, so getMsg is only
        // reached with a non-null resource.
        Status status = resource != null ? resource.getStatus() : null;
        if (status == Status.SUCCESS) {
            LoadingIndicator loadingIndicator = this.$loadingCallback;
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            CheckoutFragment.showWarningDialog(this.this$0, String.valueOf(resource.getMsg()));
            AlertDialog alertDialog = this.$dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } else if (status == Status.ERROR) {
            LoadingIndicator loadingIndicator2 = this.$loadingCallback;
            if (loadingIndicator2 != null) {
                loadingIndicator2.stopLoading();
            }
            AlertDialogs.showMessage(this.this$0.requireContext(), "", String.valueOf(resource.getMsg()), null, 12);
            AlertDialog alertDialog2 = this.$dialog;
            if (alertDialog2 != null) {
                alertDialog2.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
