/*
 * Each tap starts one run of this suspend block. invoke builds a fresh copy through create and
 * runs invokeSuspend to the end without suspending. The shared Ref.IntRef is bumped first and then
 * handed to CartQuantityWriter. That order makes the row labels, the CartItem and the queued table
 * write all carry the same new quantity.
 */
package app.cart;

import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartItem;

import app.binding.CartItemBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The + button of a cart line: one more of the product. The row shows the new quantity and line
 * total at once; the cart table gets them through CartQuantityWriter, and the cart list observer
 * then rebuilds the screen with the new total.
 */
@DebugMetadata(c = "com.galtenix.app.ui.cart.Cart$addCart$1$1", f = "Cart.kt", l = {}, m = "invokeSuspend")
public final class IncreaseQuantityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CartItemBinding binding;

    public final Cart cart;

    public final CartItem cartItem;

    // Holder owned by the code that built this block; all copies made by create update this same
    // instance, so taps accumulate.
    public final Ref.IntRef quantity;

    public IncreaseQuantityCoroutine(CartItemBinding binding, Cart cart, CartItem cartItem, Continuation<? super IncreaseQuantityCoroutine> continuation, Ref.IntRef quantity) {
        super(2, (Continuation) continuation);
        this.binding = binding;
        this.cart = cart;
        this.cartItem = cartItem;
        this.quantity = quantity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured references unchanged, so a second tap continues from the quantity
        // the first one left in the holder.
        return (Continuation<Unit>) (Continuation) new IncreaseQuantityCoroutine(this.binding, this.cart, this.cartItem, (Continuation) continuation, this.quantity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((IncreaseQuantityCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Ref.IntRef quantity = this.quantity;
        // Every tap adds exactly one, with no upper limit checked here. Example: 2 becomes 3, and
        // the line total grows by one unit price, as derived in CartQuantityWriter.
        quantity.element = quantity.element + 1;
        // The incremented value is passed, not read back from the item, so the holder is the
        // source of truth for the next tap.
        CartQuantityWriter.apply(this.cart, this.cartItem, this.binding, quantity.element);
        return Unit.INSTANCE;
    }
}
