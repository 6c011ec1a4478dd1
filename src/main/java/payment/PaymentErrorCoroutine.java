/*
 * A coroutine body bound to one CyvozaWebFragment. invoke calls create, which builds a fresh
 * instance holding the same fragment, and then runs that instance's invokeSuspend directly with
 * Unit. The fragment is touched only while isAdded reports it attached, so a result arriving after
 * the fragment has left its activity does nothing.
 */
package payment;

import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;

/**
 * Runs on the main thread after a failed or expired payment: leaves the payment page for the
 * top-up screen, where another method or amount can be chosen. It has no suspension points.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment$paymentFailed$1", f = "CyvozaWebFragment.kt", l = {}, m = "invokeSuspend")
public final class PaymentErrorCoroutine extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final CyvozaWebFragment fragment;

    public PaymentErrorCoroutine(CyvozaWebFragment fragment, kotlin.coroutines.Continuation<? super PaymentErrorCoroutine> continuation) {
        // The arity is 2, matching the two-argument invoke.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // The obj argument is ignored; each start gets its own instance that reuses the captured
        // fragment.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PaymentErrorCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // There is no suspension point, so the body runs to the end within this call.
        return ((PaymentErrorCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ci.i_2.b(obj);
        // Once the fragment is detached, nothing is called on it.
        if (this.fragment.isAdded()) {
            this.fragment.k0();
        }
        return ci.m_2.a;
    }
}
