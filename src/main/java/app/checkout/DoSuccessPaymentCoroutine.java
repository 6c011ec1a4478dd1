/*
 * Runs on a coroutine after a payment succeeds and shows the order success dialog over the
 * fragment's activity, and that dialog's action leads to the order detail screen through
 * NavigateToOrderDetail. create copies the bound fragment into a fresh instance for each launch,
 * invoke starts that instance with Unit, and invokeSuspend does all the work in one step because
 * it has no suspension points.
 */
package app.checkout;

import com.galtenix.app.R;
import com.galtenix.app.ui.checkout.PaymentWebFragment;
import app.ui3.AlertDialogs;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.checkout.PaymentWebFragment$doSuccessPayment$1", f = "PaymentWebFragment.kt", l = {}, m = "invokeSuspend")
public final class DoSuccessPaymentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaymentWebFragment fragment;

    public DoSuccessPaymentCoroutine(PaymentWebFragment paymentWebFragment, Continuation<? super DoSuccessPaymentCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = paymentWebFragment;
    }

    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new DoSuccessPaymentCoroutine(this.fragment, (Continuation) continuation);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((DoSuccessPaymentCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows first if the coroutine was resumed with a failure result, so the dialog is never
    // shown in that case.
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PaymentWebFragment paymentWebFragment = this.fragment;
        androidx.fragment.app.FragmentActivity activity = paymentWebFragment.o();
        // When o() yields null nothing is shown, and the coroutine still completes with Unit.
        if (activity != null) {
            AlertDialogs.orderDialog(activity, R.raw.check_anim, "Order Success", "Your order has been received.", "Track Your Order", true, new NavigateToOrderDetail(paymentWebFragment));
        }
        return Unit.INSTANCE;
    }
}
