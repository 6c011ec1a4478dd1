package com.galtenix.app.ui.store_products;

import com.galtenix.app.vo.cart.CartItem;

/**
 * Adds one cart item to the store products screen. The body has no suspension point, so each run
 * finishes in a single pass and returns the unit value.
 */
@ji.e_2(c = "com.galtenix.app.ui.store_products.StoreProducts$addCart$1$1$1", f = "StoreProducts.kt", l = {}, m = "invokeSuspend")
public final class AddCartAction extends ji.h_2 implements oi.p_2 {
    public final CartItem $item;
    public final StoreProducts products;

    public AddCartAction(StoreProducts storeProducts, CartItem cartItem, hi.d_2<? super AddCartAction> continuation) {
        super(2, (hi.d_2) continuation);
        this.products = storeProducts;
        this.$item = cartItem;
    }

    @Override
    public final hi.d_2<ci.m_2> create(Object obj, hi.d_2<?> continuation) {
        return (hi.d_2<ci.m_2>) (hi.d_2) new AddCartAction(this.products, this.$item, (hi.d_2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddCartAction) (Object) create(coroutineScope, (hi.d_2) continuation)).invokeSuspend(ci.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ii.a_2 coroutineSingletons = ii.a_2.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        StoreProducts storeProducts = this.products;
        int i = StoreProducts.NONE;
        // The item is inserted as given, with no check here; any validation has to happen before
        // this action is built.
        storeProducts.insertCartItem(this.$item);
        return ci.m_2.a;
    }
}
