/*
 * Coroutine body that opens the card payment dialog by passing the fragment and its current
 * checkoutResult to CheckoutFragment.showCardPaymentDialog. create builds a fresh instance bound
 * to the new continuation, invoke runs it once, and invokeSuspend finishes without suspending.
 * PaymentCardsResponseListener builds it when no saved cards come back.
 */
package app.checkout;

import ci.ResultKt;
import kotlin.Unit;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$getPaymentCards$1$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadPaymentCardsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutFragment fragment;

    public LoadPaymentCardsAction(CheckoutFragment fragment, Continuation<? super LoadPaymentCardsAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadPaymentCardsAction(this.fragment, (Continuation) continuation);
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPaymentCardsAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        CheckoutFragment checkoutFragment = this.fragment;
        // checkoutResult is read when the body runs, not when the action is built, so any value
        // assigned in between is the one used.
        CheckoutFragment.showCardPaymentDialog(checkoutFragment, checkoutFragment.checkoutResult);
        return Unit.INSTANCE;
    }
}
