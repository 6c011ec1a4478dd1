/*
 * Handles a Resource result for CardPaymentFragment. SUCCESS and ERROR both stop the optional
 * loading indicator and call e0(false, false) on the fragment. SUCCESS then hands the fragment's
 * card and checkout to the static listener, while ERROR shows the resource's message as an error
 * toast. LOADING and any other state are ignored.
 */
package app.payment.card;

import androidx.fragment.app.FragmentActivity;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import app.loading.LoadingIndicator;
import app.ui3.AlertDialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardVaultResultHandler extends Lambda implements Function1 {
    public final LoadingIndicator onSuccess;
    public final CardPaymentFragment dialog;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        final Status status = resource.getStatus();
        Status status1 = Status.SUCCESS;
        LoadingIndicator onSuccess = this.onSuccess;
        CardPaymentFragment fragment = dialog;
        if (status == status1) {
            if (onSuccess != null) {
                onSuccess.stopLoading();
            }
            fragment.e0(false, false);
            CardPaymentListener listener = CardPaymentFragment.listener;
            // The listener is a static field on CardPaymentFragment, so all instances share it;
            // when none is set, success only stops loading and calls e0.
            if (listener != null) {
                listener.onPayRequested(fragment.card, fragment.successCheckout);
            }
        }

        if (resource.getStatus() == Status.ERROR) {
            if (onSuccess != null) {
                onSuccess.stopLoading();
            }

            fragment.e0(false, false);
            FragmentActivity activity = fragment.W();
            AlertDialogs.showErrorToast(resource.getMsg(), activity);
        }

        return Unit.INSTANCE;
    }

    public CardVaultResultHandler(final LoadingIndicator onSuccess, final CardPaymentFragment dialog) {
        super(1);
        this.onSuccess = onSuccess;
        this.dialog = dialog;
    }
}
