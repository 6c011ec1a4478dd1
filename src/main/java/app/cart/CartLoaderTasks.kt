/*
 * Adapts two cart suspend functions to the launch-block signature. Each class captures the cart
 * and the emitted list, and when the coroutine runs it forwards them together with the launching
 * scope.
 */
package app.cart

import com.galtenix.app.ui.cart.Cart
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch-block form of the suspend function CartItemsLoader, as CartExtrasListener starts it
 * for every list the cart table emits (the third argument, a completion, is unused).
 */
class CartItemsLoader(
    private val cart: Cart,
    private val items: List<CartItem>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The items list goes on as given, null included. The call resolves to the suspend function of
     * the same name, whose result is Unit, not to this class's constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = CartItemsLoader(cart, items, scope)
}

/**
 * The launch-block form of the suspend function CartExtrasRefresh, as CartItemsListener starts it
 * for every list the cart_extras table emits; a null list counts as no extras.
 */
class CartExtrasRefresh(
    private val cart: Cart,
    private val extras: List<CartProductExtras>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * orEmpty is applied when the coroutine runs, not when the block is built; the items class
     * applies no such default.
     */
    override suspend fun invoke(scope: CoroutineScope) = CartExtrasRefresh(cart, extras.orEmpty(), scope)
}
