/*
 * Zero-argument action that removes a cart row: invoke builds a RemoveCartItemCoroutine from the
 * cart, the item, the parent view group and the row binding, and passes it with GlobalScope and
 * dj.q_2.a to ck.a_2.h0.
 */
package app.cart;

import android.view.ViewGroup;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartItem;

import app.binding.CartItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import yi.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class CartItemRemoveAction extends Lambda implements Function0 {

    public final CartItemBinding binding;

    public final Cart cart;

    public final CartItem cartItem;

    public final ViewGroup parent;

    public CartItemRemoveAction(Cart cart2, CartItem cartItem2, ViewGroup viewGroup, CartItemBinding binding2) {
        super(0);
        this.cart = cart2;
        this.cartItem = cartItem2;
        this.parent = viewGroup;
        this.binding = binding2;
    }

    @Override // oi.Function0
    public final Object invoke() {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        fj.c_2 defaultDispatcher = Dispatchers.a;
        ck.a_2.h0(globalScope, dj.q_2.a, new RemoveCartItemCoroutine(this.cart, this.cartItem, this.parent, this.binding, null), 2);
        // Returns Unit to fit Function0; CartRowClickListener uses it as the YES action of the
        // delete-row dialog.
        return Unit.INSTANCE;
    }
}
