package com.galtenix.app.ui.store_products;

import app.cart.CartViewModel;

/**
 * First step of the reset dialog: it empties the whole cart and adds nothing. Like the other
 * actions here, it runs in one pass without suspending.
 */
@ji.e_2(c = "com.galtenix.app.ui.store_products.StoreProducts$doShowResetDialog$1$1$1", f = "StoreProducts.kt", l = {}, m = "invokeSuspend")
public final class ResetDialogAction extends ji.h_2 implements oi.p_2 {
    public final StoreProducts products;

    public ResetDialogAction(StoreProducts storeProducts, hi.d_2<? super ResetDialogAction> continuation) {
        super(2, (hi.d_2) continuation);
        this.products = storeProducts;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        // Each run gets a fresh instance bound to the same screen.
        return (hi.d_2<ci.m_2>) (hi.d_2) new ResetDialogAction(this.products, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetDialogAction) (Object) create(coroutineScope, (hi.d_2) continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        StoreProducts storeProducts = this.products;
        int i = StoreProducts.NONE;
        ((CartViewModel) storeProducts.cartViewModel.getValue()).clearCart();
        return ci.m_2.a;
    }
}
