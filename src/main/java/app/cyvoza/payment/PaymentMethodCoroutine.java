/*
 * Coroutine body that forwards a created payment method to the fragment by calling
 * attachPaymentIntent with false, the payment type, the id string and the checkout. All four
 * values are fixed at construction. create copies them into a new instance bound to the given
 * continuation, and invoke runs that copy's invokeSuspend once with Unit, which finishes without
 * suspending.
 */
package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment$doPaymentMethod$stringRequest$2$1", f = "AddCyvozaFragment.kt", l = {}, m = "invokeSuspend")
public final class PaymentMethodCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddCyvozaFragment fragment;
    public final String paymentType;
    public final String idStr;
    public final SuccessCheckout checkout;
    
    // Parameter order differs from field order: checkout comes second, and create passes its
    // values in this same constructor order.
    public PaymentMethodCoroutine(AddCyvozaFragment addCyvozaFragment, SuccessCheckout successCheckout, String paymentType, String idStr, Continuation<? super PaymentMethodCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = addCyvozaFragment;
        this.paymentType = paymentType;
        this.idStr = idStr;
        this.checkout = successCheckout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String idStr = this.idStr;
        // idStr must be non-null, and a null value throws here before attachPaymentIntent runs.
        // paymentType is passed on without such a check.
        Intrinsics.checkNotNullExpressionValue(idStr, "$idStr");
        this.fragment.attachPaymentIntent(false, this.paymentType, idStr, this.checkout);
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AddCyvozaFragment addCyvozaFragment = this.fragment;
        String paymentType = this.paymentType;
        String idStr = this.idStr;
        // The receiver object is ignored; only the stored values and the new continuation go into
        // the copy.
        return (Continuation<Unit>) (Continuation) new PaymentMethodCoroutine(addCyvozaFragment, checkout, paymentType, idStr, (Continuation<? super PaymentMethodCoroutine>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PaymentMethodCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
