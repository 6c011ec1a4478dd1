/*
 * Observes the payment transaction result for the payment web screen. On SUCCESS it dismisses the
 * loading dialog and runs onPaymentSuccess; on ERROR it dismisses the dialog, shows the resource's
 * message and goes back; other statuses, a null resource and a null status are ignored.
 */
package app.checkout;

import androidx.fragment.app.FragmentActivity;
import app.loading.LoadingDialog;
import app.ui3.AlertDialogs;
import com.galtenix.app.ui.checkout.PaymentWebFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentStatusObserver extends Lambda implements Function1 {
    public final PaymentWebFragment fragment;

    public PaymentStatusObserver(PaymentWebFragment paymentWebFragment) {
        super(1);
        this.fragment = paymentWebFragment;
    }

    public final Object invoke(Object obj) {
        Status status;
        Resource resource = (Resource) obj;
        if (resource != null) {
            status = resource.getStatus();
        } else {
            status = null;
        }
        if (status != null) {
            PaymentWebFragment paymentWebFragment = this.fragment;
            if (status != Status.SUCCESS) {
                if (status == Status.ERROR) {
                    int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
                    ((LoadingDialog) paymentWebFragment.paymentHelper.getValue()).dismiss();
                    FragmentActivity activity = paymentWebFragment.o();
                    if (activity != null) {
                        // String.valueOf turns a null message into the text null rather than
                        // failing.
                        AlertDialogs.showMessageDialog(activity, "", String.valueOf(resource.getMsg()), false, NoOpAction4.instance);
                    }
                    // handleBack runs even when o() yields null and no message is shown.
                    paymentWebFragment.handleBack();
                }
            } else {
                int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
                ((LoadingDialog) paymentWebFragment.paymentHelper.getValue()).dismiss();
                PaymentWebFragment.onPaymentSuccess(paymentWebFragment);
            }
        }
        return Unit.INSTANCE;
    }
}
