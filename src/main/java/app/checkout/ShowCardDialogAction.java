/*
 * Coroutine body with the same effect as LoadPaymentCardsAction. It passes the fragment and its
 * checkoutResult, read at the moment the body runs, to CheckoutFragment.showCardPaymentDialog.
 * create, invoke and invokeSuspend follow the same one-shot pattern with no suspension, and
 * ShowCardDialogLambda is what creates it.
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

@DebugMetadata(c = "com.galtenix.app.ui.checkout.CheckoutFragment$getPaymentCards$1$cardDialog$1$1", f = "CheckoutFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowCardDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutFragment fragment;

    public ShowCardDialogAction(CheckoutFragment fragment, Continuation<? super ShowCardDialogAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each new instance keeps the same fragment, so every run acts on the screen that built
        // the first action.
        return (Continuation<Unit>) (Continuation) new ShowCardDialogAction(this.fragment, (Continuation) continuation);
    }

    @Override // oi.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowCardDialogAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        CheckoutFragment checkoutFragment = this.fragment;
        CheckoutFragment.showCardPaymentDialog(checkoutFragment, checkoutFragment.checkoutResult);
        return Unit.INSTANCE;
    }
}
