/*
 * Runs a cart step for StoreProducts on one item, chosen by the action code. Action 0 gives one
 * AddCartAction to ck.a_2.h0 with dj.q_2.a. Any other code makes two separate h0 calls: a
 * ResetDialogAction with yi.s0_2.c, then a ResetDialogCartAction with dj.q_2.a. All of them use
 * the same yi.e1_2.d scope, fragment and item.
 */
package app.ui2;

import com.galtenix.app.ui.store_products.ResetDialogAction;
import com.galtenix.app.ui.store_products.ResetDialogCartAction;
import com.galtenix.app.ui.store_products.StoreProducts;
import com.galtenix.app.vo.cart.CartItem;

public final class CartActionRunnable implements Runnable {
    public final int action;
    public final CartItem cart;
    public final StoreProducts fragment;

    public CartActionRunnable(StoreProducts storeProducts, CartItem cartItem, int i) {
        this.action = i;
        this.fragment = storeProducts;
        this.cart = cartItem;
    }

    @Override
    public final void run() {
        yi.e1_2 scope = yi.e1_2.d;
        CartItem cart = this.cart;
        StoreProducts fragment = this.fragment;
        if (this.action != 0) {
            ck.a_2.h0(scope, yi.s0_2.c, new ResetDialogAction(fragment, null), 2);
            ck.a_2.h0(scope, dj.q_2.a, new ResetDialogCartAction(fragment, cart, null), 2);
        } else {
            fj.c_2 defaultDispatcher = yi.s0_2.a;
            ck.a_2.h0(scope, dj.q_2.a, new com.galtenix.app.ui.store_products.AddCartAction(fragment, cart, null), 2);
        }
    }
}
