/*
 * Coroutine body that empties the cart by calling clearCart on the StoreProducts fragment's cart
 * view model. The fragment is fixed at construction. create wraps it in a new instance bound to
 * the given continuation, and invoke builds that instance and runs invokeSuspend straight away.
 */
package com.galtenix.app.ui.store_products;

import app.cart.CartViewModel;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galtenix.app.ui.store_products.StoreProducts$doShowResetDialog$1$1$1", f = "StoreProducts.kt", l = {}, m = "invokeSuspend")
public final class ResetDialogAction extends ji.h_2 implements oi.p_2<Object, Object, Object> {
    public final StoreProducts products;

    public ResetDialogAction(StoreProducts storeProducts, kotlin.coroutines.Continuation<? super ResetDialogAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.products = storeProducts;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ResetDialogAction(this.products, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetDialogAction) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // No suspension point follows, so the cart is cleared in one pass and ci.m_2.a is
        // returned.
        ci.i_2.b(obj);
        StoreProducts storeProducts = this.products;
        int i = StoreProducts.NONE;
        // getCartViewModel is called on each run instead of being held in a field, so the call
        // uses whatever view model the fragment returns at that moment.
        storeProducts.getCartViewModel().clearCart();
        return ci.m_2.a;
    }
}
