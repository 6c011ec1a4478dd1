/*
 * Coroutine body that calls fragment.attachPaymentIntent(false, cardToken, intentId, checkout)
 * once and finishes without suspending. create copies the captured values into a fresh instance
 * bound to the given continuation. invoke builds that instance and runs invokeSuspend on it with
 * ci.m_2.a, so each start works on its own copy.
 */
package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment$cardEvents$10$stringRequest$2$1", f = "AddCyvozaFragment.kt", l = {}, m = "invokeSuspend")
public final class PaymentIntentCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {

    public final AddCyvozaFragment fragment;
    public final String cardToken;
    public final String intentId;
    public final SuccessCheckout checkout;

    // The constructor takes checkout before cardToken and intentId, unlike the field order. Both
    // strings share one type, so passing them in the wrong slots would swap token and id without
    // any compile error.
    public PaymentIntentCoroutine(AddCyvozaFragment fragment, SuccessCheckout checkout, String cardToken, String intentId,
                                  kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.cardToken = cardToken;
        this.intentId = intentId;
        this.checkout = checkout;
    }
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        AddCyvozaFragment fragment = this.fragment;
        String cardToken = this.cardToken;
        String intentId = this.intentId;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PaymentIntentCoroutine(fragment, checkout, cardToken, intentId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj1;
        return ((PaymentIntentCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // ci.i_2.b gets the resumed value first; the fragment is called only after that.
        ci.i_2.b(obj);
        String idStr = this.intentId;
        int i = AddCyvozaFragment.NO_AMOUNT;
        fragment.attachPaymentIntent(false, cardToken, idStr, checkout);
        return ci.m_2.a;
    }
}
