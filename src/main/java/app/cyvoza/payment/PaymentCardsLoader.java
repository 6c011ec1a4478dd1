/*
 * Coroutine body that calls AddCyvozaFragment.showCardDialog with the fragment's checkoutResult,
 * the same work CardDialogCardsLoader does. CardsResourceObserver creates it with a null
 * continuation when a successful card fetch returns no cards, then passes it to ck.a_2.h0 with the
 * main dispatcher. invoke makes a fresh copy through create and runs invokeSuspend once. The body
 * has no suspension point, so that call completes it.
 */
package app.cyvoza.payment;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment$getPaymentCards$1$1", f = "AddCyvozaFragment.kt", l = {}, m = "invokeSuspend")
public final class PaymentCardsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddCyvozaFragment fragment;
    
    public PaymentCardsLoader(AddCyvozaFragment addCyvozaFragment, Continuation<? super PaymentCardsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = addCyvozaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failed result passed in is rethrown before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        AddCyvozaFragment.showCardDialog(this.fragment, this.fragment.checkoutResult);
        return Unit.INSTANCE;
    }

    
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the fragment carries over; the new continuation replaces the null one given at
        // construction.
        return (Continuation<Unit>) (Continuation) new PaymentCardsLoader(this.fragment, (Continuation<? super PaymentCardsLoader>) continuation);
    }


    
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PaymentCardsLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
