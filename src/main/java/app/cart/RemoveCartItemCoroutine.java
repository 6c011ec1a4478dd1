/*
 * The steps run in a fixed order in one pass. First, h() is called on the row's swipe layout and
 * the row view is detached from parent. Next, the item leaves cart.cartItems. Only then is the
 * cart id passed to the view model. Because the screen is changed before the table, the row
 * disappears at once, without waiting for the delete and the rebuild it triggers.
 */
package app.cart;

import android.view.ViewGroup;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartItem;

import java.util.ArrayList;

import app.binding.CartItemBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * YES of the remove-line dialog: the row leaves its store block, the line leaves the in-memory
 * cart, and the view model deletes it from the cart table (which rebuilds the screen and its
 * total through the cart list observer).
 */
@DebugMetadata(c = "com.galtenix.app.ui.cart.Cart$addCart$4$1$1", f = "Cart.kt", l = {}, m = "invokeSuspend")
public final class RemoveCartItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Cart cart;

    public final CartItem cartItem;

    public final ViewGroup parent;

    public final CartItemBinding binding;

    public RemoveCartItemCoroutine(Cart cart, CartItem cartItem, ViewGroup parent, CartItemBinding binding, Continuation<? super RemoveCartItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cart = cart;
        this.cartItem = cartItem;
        this.parent = parent;
        this.binding = binding;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveCartItemCoroutine(this.cart, this.cartItem, this.parent, this.binding, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveCartItemCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.binding.swipeLayout.h();
        // parent is the store block holding this row. Removing binding.root takes the row off
        // screen immediately, whatever the table delete later does.
        this.parent.removeView(this.binding.root);
        ArrayList<CartItem> items = this.cart.cartItems;
        // cartItems may be null, in which case only the table delete happens. ArrayList.remove
        // matches by equals and drops only the first matching item.
        if (items != null) {
            items.remove(this.cartItem);
        }
        // The delete is keyed by cart id rather than by the object, so it still runs when the
        // in-memory list was null or did not contain the item.
        this.cart.getViewModel().removeCartItem(this.cartItem.getCartId());
        return Unit.INSTANCE;
    }
}
