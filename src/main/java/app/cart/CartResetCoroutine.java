/*
 * Coroutine body that empties the cart screen and the stored cart. It takes every row out of
 * cartItemsLayout, drops every entry of the fragment's cartItems list, and asks the view model to
 * clear items and then extras. ResetCartAction starts it when the user confirms the reset dialog.
 * The body has no suspension points, so one invokeSuspend call runs it to the end.
 */
package app.cart;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartItem;

import java.util.ArrayList;
import java.util.Collection;

import app.binding.CartBinding;
import ci.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pi.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galtenix.app.ui.cart.Cart$resetCart$1$1", f = "Cart.kt", l = {}, m = "invokeSuspend")
public final class CartResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Cart cart;

    public CartResetCoroutine(Cart cart2, Continuation<? super CartResetCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cart = cart2;
    }

    @Override // oi.Function2
    public final Object invoke(Object p1, Object p2) {
        // create builds a fresh instance bound to the same cart, which is then run with Unit as
        // its input.
        return ((CartResetCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CartResetCoroutine(this.cart, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        Cart cart2 = this.cart;
        Collection collection = cart2.cartItems;
        // A null or empty list returns at once, leaving the views and the view model untouched.
        if (collection == null || collection.isEmpty()) {
            return Unit.INSTANCE;
        }
        CartBinding binding = cart2.binding;
        if (binding != null) {
            binding.cartItemsLayout.removeAllViews();
            ArrayList<CartItem> arrayList = cart2.cartItems;
            if (arrayList != null) {
                // The predicate matches every item.
                di.m_2.e1(arrayList, item -> Boolean.TRUE);
            }
            CartViewModel viewModel = cart2.getViewModel();
            viewModel.clearCartItems();
            viewModel.clearCartExtras();
            return Unit.INSTANCE;
        }
        // Reached only when binding is null; throw null follows, so this path ends in an
        // exception.
        Intrinsics.n("binding");
        throw null;
    }
}
