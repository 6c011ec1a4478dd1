package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;

@ji.e_2(c = "com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment$cardEvents$10$stringRequest$2$1", f = "AddCyvozaFragment.kt", l = {}, m = "invokeSuspend")
public final class PaymentIntentCoroutine extends ji.h_2 implements oi.p_2 {

    public final AddCyvozaFragment fragment;
    public final String cardToken;
    public final String intentId;
    public final SuccessCheckout checkout;

    public PaymentIntentCoroutine(AddCyvozaFragment fragment, SuccessCheckout checkout, String cardToken, String intentId,
                                  hi.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.cardToken = cardToken;
        this.intentId = intentId;
        this.checkout = checkout;
    }
    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        AddCyvozaFragment fragment = this.fragment;
        String cardToken = this.cardToken;
        String intentId = this.intentId;
        return (hi.d_2<ci.m_2>) (hi.d_2) new PaymentIntentCoroutine(fragment, checkout, cardToken, intentId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        yi.d0_2 coroutineScope = (yi.d0_2) obj;
        hi.d_2 continuation = (hi.d_2) obj1;
        return ((PaymentIntentCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        String idStr = this.intentId;
        int i = AddCyvozaFragment.NO_AMOUNT;
        fragment.attachPaymentIntent(false, cardToken, idStr, checkout);
        return ci.m_2.a;
    }
}
