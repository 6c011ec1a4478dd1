/*
 * Zero-argument callback given to CardsDialog. When invoked, it passes GlobalScope,
 * MainDispatcherLoader.a and a new ShowCardDialogAction for this fragment to ck.a_2.h0, then
 * returns Unit.a.
 */
package app.checkout;

import ci.Unit;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import app.coroutines.MainDispatcherLoader;
import fj.DefaultScheduler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ShowCardDialogLambda extends Lambda implements Function0 {
    public final CheckoutFragment fragment;

    public ShowCardDialogLambda(CheckoutFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // oi.Function0
    public final Object invoke() {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // A new ShowCardDialogAction is built on every invocation, so repeated calls never share
        // coroutine state.
        ck.a_2.h0(globalScope, MainDispatcherLoader.a, new ShowCardDialogAction(this.fragment, null), 2);
        return Unit.a;
    }
}
