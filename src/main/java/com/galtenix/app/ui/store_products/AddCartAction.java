/*
 * Coroutine body that adds one captured cart item to the StoreProducts fragment by calling
 * insertCartItem, then returns ci.m_2.a. The fragment and the item are fixed at construction.
 * create copies both into a new instance bound to the given continuation, and invoke builds that
 * instance and runs its invokeSuspend at once. The body has no suspension point, so it always runs
 * to the end in one pass.
 */
package com.galtenix.app.ui.store_products;

import com.galtenix.app.vo.cart.CartItem;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.store_products.StoreProducts$addCart$1$1$1", f = "StoreProducts.kt", l = {}, m = "invokeSuspend")
public final class AddCartAction extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final CartItem $item;
    public final StoreProducts products;

    public AddCartAction(StoreProducts storeProducts, CartItem cartItem, kotlin.coroutines.Continuation<? super AddCartAction> continuation) {
        // The 2 matches the two arguments invoke takes, the scope and the continuation.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.products = storeProducts;
        this.$item = cartItem;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AddCartAction(this.products, this.$item, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AddCartAction) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ci.i_2.b(obj);
        StoreProducts storeProducts = this.products;
        int i = StoreProducts.NONE;
        storeProducts.insertCartItem(this.$item);
        return ci.m_2.a;
    }
}
