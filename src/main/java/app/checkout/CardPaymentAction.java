/*
 * Coroutine body that forwards one card payment to CheckoutFragment.attachPaymentIntent, passing
 * false along with the payment type, id string and checkout result captured at construction.
 * create copies those four values into a fresh instance bound to the new continuation. invoke
 * builds that instance and runs invokeSuspend once, and the body never suspends, so all of its
 * work happens in the call that starts it.
 */
package app.checkout;

import ci.ResultKt;
import kotlin.Unit;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pi.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$cardEvents$10$stringRequest$2$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class CardPaymentAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutFragment fragment;
    public final String paymentType;
    public final String idStr;
    public final SuccessCheckout successCheckout;

    // Arity 2 matches the two arguments of Function2 that invoke receives, the scope and the
    // continuation.
    public CardPaymentAction(CheckoutFragment fragment, String paymentType, String idStr, SuccessCheckout successCheckout, Continuation<? super CardPaymentAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.paymentType = paymentType;
        this.idStr = idStr;
        this.successCheckout = successCheckout;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CardPaymentAction(this.fragment, this.paymentType, this.idStr, this.successCheckout, (Continuation) continuation);
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CardPaymentAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        String idStr = this.idStr;
        Intrinsics.f(idStr, "$idStr");
        int i = CheckoutFragment.ZERO_INDEX;
        this.fragment.attachPaymentIntent(false, this.paymentType, idStr, this.successCheckout);
        // Returning Unit.INSTANCE instead of COROUTINE_SUSPENDED marks the coroutine as finished
        // in this single step.
        return Unit.INSTANCE;
    }
}
