package com.galtenix.app.ui.store_products;

import com.galtenix.app.vo.cart.CartItem;

/**
 * Second step of the reset dialog: it inserts the chosen item. Nothing in this class makes it run
 * after ResetDialogAction, so the caller must order the two steps if the item should land in an
 * emptied cart.
 */
@ji.e_2(c = "com.galtenix.app.ui.store_products.StoreProducts$doShowResetDialog$1$1$2", f = "StoreProducts.kt", l = {}, m = "invokeSuspend")
public final class ResetDialogCartAction extends ji.h_2 implements oi.p_2 {
    public final CartItem $item;
    public final StoreProducts products;

    public ResetDialogCartAction(StoreProducts storeProducts, CartItem cartItem, hi.d_2<? super ResetDialogCartAction> continuation) {
        super(2, (hi.d_2) continuation);
        this.products = storeProducts;
        this.$item = cartItem;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        // Each run gets a fresh instance carrying the same screen and item.
        return (hi.d_2<ci.m_2>) (hi.d_2) new ResetDialogCartAction(this.products, this.$item, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetDialogCartAction) (Object) create(coroutineScope, (hi.d_2) continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        StoreProducts storeProducts = this.products;
        int i = StoreProducts.NONE;
        storeProducts.insertCartItem(this.$item);
        return ci.m_2.a;
    }
}
