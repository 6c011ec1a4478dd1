package app.repository;

import app.api2.CartApi;
import com.galtenix.app.db.AppDatabase;

/**
 * Holds the cart API and the database. Note that the constructor takes the database first.
 */
public final class CartRepo {
    public final CartApi api;
    public final AppDatabase db;

    public CartRepo(AppDatabase db2, CartApi cartApi) {
        pi.k_2.g(db2, "db");
        pi.k_2.g(cartApi, "api");
        this.db = db2;
        this.api = cartApi;
    }

    /**
     * Adds a cart line and waits for the write; true when a line with its cartId is already in
     * the cart, which the caller then updates with updateCartItem instead.
     */
    public final boolean addCartItem(com.galtenix.app.vo.cart.CartItem item) {
        kotlin.jvm.internal.Ref.BooleanRef exists = new kotlin.jvm.internal.Ref.BooleanRef();
        ck.a_2.B0(yi.s0_2.c, new CartAddItemJob(this, item, exists, null));
        return exists.element;
    }

    /** Writes the changed cart line and waits for the write. */
    public final void updateCartItem(com.galtenix.app.vo.cart.CartItem item) {
        ck.a_2.B0(yi.s0_2.c, new UpdateCartAction(this, item, null));
    }

    /** Removes the cart add-ons with these ids, on the IO threads. */
    public final void deleteCartExtras(java.util.List<Integer> extraIds) {
        ck.a_2.h0(yi.e1_2.d, yi.s0_2.c, new DeleteCartExtrasAction(this, extraIds, null), 2);
    }
}
