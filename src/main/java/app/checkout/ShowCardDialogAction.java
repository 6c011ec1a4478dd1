package app.checkout;

import ci.ResultKt;
import ci.Unit;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import app.coroutines.context.Continuation;
import ii.CoroutineSingletons;
import ji.DebugMetadata;
import ji.SuspendLambda;
import oi.Function2;
import yi.CoroutineScope;

/**
 * Coroutine body that opens the card payment dialog. ShowCardDialogLambda starts it when
 * CardsDialog calls back.
 */
@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$getPaymentCards$1$cardDialog$1$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowCardDialogAction extends SuspendLambda implements Function2 {
    public final CheckoutFragment fragment;

    public ShowCardDialogAction(CheckoutFragment fragment, Continuation<? super ShowCardDialogAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowCardDialogAction(this.fragment, (Continuation) continuation);
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCardDialogAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        CheckoutFragment checkoutFragment = this.fragment;
        // checkoutResult is read when the body runs, so any change made to it after launch is what
        // the dialog receives.
        CheckoutFragment.showCardPaymentDialog(checkoutFragment, checkoutFragment.checkoutResult);
        return Unit.a;
    }
}
