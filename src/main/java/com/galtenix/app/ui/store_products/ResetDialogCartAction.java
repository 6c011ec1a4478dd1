/*
 * Coroutine body that inserts one captured cart item through the StoreProducts fragment's
 * insertCartItem and returns ci.m_2.a; its work matches AddCartAction step for step. create copies
 * the fragment and the item into a new instance bound to the given continuation, and invoke builds
 * that instance and runs invokeSuspend immediately.
 */
package com.galtenix.app.ui.store_products;

import com.galtenix.app.vo.cart.CartItem;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.store_products.StoreProducts$doShowResetDialog$1$1$2", f = "StoreProducts.kt", l = {}, m = "invokeSuspend")
public final class ResetDialogCartAction extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final CartItem $item;
    public final StoreProducts products;

    // The 2 passed up is the number of arguments invoke receives, the scope and the continuation.
    public ResetDialogCartAction(StoreProducts storeProducts, CartItem cartItem, kotlin.coroutines.Continuation<? super ResetDialogCartAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.products = storeProducts;
        this.$item = cartItem;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ResetDialogCartAction(this.products, this.$item, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetDialogCartAction) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing after this point suspends, so the insert finishes within this single call.
        ci.i_2.b(obj);
        StoreProducts storeProducts = this.products;
        int i = StoreProducts.NONE;
        storeProducts.insertCartItem(this.$item);
        return ci.m_2.a;
    }
}
