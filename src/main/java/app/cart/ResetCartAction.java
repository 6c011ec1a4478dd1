/*
 * Function0 used as the YES action of the reset-cart dialog: invoke hands a new CartResetCoroutine
 * for the stored cart, with GlobalScope and dj.q_2.a, to ck.a_2.h0, then returns Unit.
 */
package app.cart;

import com.galtenix.app.ui.cart.Cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ResetCartAction extends Lambda implements Function0 {

    public final Cart cart;

    public ResetCartAction(Cart cart2) {
        super(0);
        this.cart = cart2;
    }

    @Override // oi.Function0
    public final Object invoke() {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        fj.c_2 defaultDispatcher = Dispatchers.a;
        ck.a_2.h0(globalScope, dj.q_2.a, new CartResetCoroutine(this.cart, null), 2);
        return Unit.INSTANCE;
    }
}
