/*
 * Adds an ItemCart's current selection to the cart. It reads cart items and choices concurrently,
 * serializes the product, extras and choices with Gson, computes a subtotal and reuses the cart id
 * of a matching entry. A main-thread coroutine then builds a CartItem from the product JSON, fills
 * it with store data from productCartArg, hands it to ItemCart.listener and refreshes the cart.
 * When the session is logged in, it also posts a request through CartFetch and observes the
 * result.
 */
package app.ui.addons

import com.google.gson.Gson
import com.galtenix.app.ui.bottomsheet.ItemCart
import com.galtenix.app.vo.apicart.CartPostRequest
import com.galtenix.app.vo.apicart.CartProductRequest
import com.galtenix.app.vo.cart.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.cart.CartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.repository.CartFetch
import session.SessionManager
import app.ui3.ViewUtils

/**
 * Implements a suspend function type, so callers run it by invoking it with a CoroutineScope.
 */
class CartSubmitHandler(
        private val cart: ItemCart, continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs inside the given scope so that the async children below belong to that scope.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = scope.run {
        val gson = Gson()

        // Both reads start before either is awaited, so they can overlap.
        val cartItemsDeferred = async { cart.cartItems }
        val choicesDeferred = async { cart.choices }
        val cartItems = cartItemsDeferred.await()
        val choices = (choicesDeferred.await())
        // The JSON text serves both for matching existing entries and as the stored choices, so
        // matching needs identical serialization of equal choices.
        val choicesStr = gson.toJson(choices)

        val productStr = gson.toJson(cart.product)
        val extrasStr = gson.toJson(cart.product?.listExtras)
        // Price is converted to Double before multiplying: price 4.75 and quantity 3 give 14.25. Null
        // when the product or its price is null; quantity text that is not an integer throws.
        val subTotal = cart.product?.productPrice?.toDouble()?.let { price ->
            (cart.quantityView.text.toString().toInt() * price).toDouble()
        }

        // An existing entry with the same product and choices keeps its cart id
        val cartItem =
                cartItems
                        .filter { cartItem -> cartItem.productId == cart.product?.productId }
                        .firstOrNull { cartItem -> cartItem.choices == choicesStr }
        // Null when no entry matches, which leaves the new item without a cart id.
        val cartId = cartItem?.cartId

        // GlobalScope is not tied to the caller's scope, so invoke can return before this block
        // runs, and cancelling the scope does not stop it.
        GlobalScope.launch(Dispatchers.Main) {
            // Starting from the product JSON copies every field whose name matches a CartItem
            // field.
            val cartItemFromGSon = gson.fromJson<CartItem>(productStr, CartItem::class.java)
            cartItemFromGSon.cartId = cartId
            cartItemFromGSon.quantity = cart.quantityView.text.toString().toInt()
            cartItemFromGSon.subTotal = subTotal
            cartItemFromGSon.added = true
            cartItemFromGSon.originalProductPrice = cart.product?.productPrice
            cartItemFromGSon.orderType = cart.productCartArg.value?.orderTypeStr
            cartItemFromGSon.storeOpeningTime = cart.productCartArg.value?.openingTime
            cartItemFromGSon.storeClosingTime = cart.productCartArg.value?.closingTime
            cartItemFromGSon.storeBroadcast = cart.productCartArg.value?.broadcast
            cartItemFromGSon.storePreparationMinimumMinutes = cart.productCartArg.value?.sStorePrepareMinimum
            cartItemFromGSon.storePreparationMaximumDays = cart.productCartArg.value?.sStorePreparationMaximumDays
            cartItemFromGSon.storeSupportPickup = cart.productCartArg.value?.supportPickup
            cartItemFromGSon.storeSupportDinein = cart.productCartArg.value?.supportDinein
            cartItemFromGSon.storeSupportDelivery = cart.productCartArg.value?.supportDelivery
            cartItemFromGSon.storeCity = cart.productCartArg.value?.storeCity

            cartItemFromGSon.extras = extrasStr
            cartItemFromGSon.choices = choicesStr
            cartItemFromGSon.latitude = cart.productCartArg.value?.latitude
            cartItemFromGSon.longitude = cart.productCartArg.value?.longitude
            cartItemFromGSon.forAdvance = cart.productCartArg.value?.forAdvance
            cartItemFromGSon.storeSupportAdvanceOrder = cart.productCartArg.value?.storeSupportAdvanceOrder
            cartItemFromGSon.storeClosedDays = cart.productCartArg.value?.storeClosedDays
            // If no listener is set, the item is dropped, but refreshCart still runs.
            ItemCart.listener?.accept(cartItemFromGSon)
            cart.refreshCart()
        }
        // Comparing with true skips the server request unless the result is exactly true.
        if (SessionManager.isLoggedIn() == true) {
            val productCartRequest = CartProductRequest()
            productCartRequest.productId = cart.product?.productId
            productCartRequest.quantity = cart.quantityView.text.toString().toInt()
            // The server request carries only the product id and quantity, with an empty options
            // list.
            productCartRequest.options = ArrayList()
            val cartPostRequest = CartPostRequest(productCartRequest)
            val json = gson.toJson(cartPostRequest, CartPostRequest::class.java)
            // The cast to CartViewModel throws if the view model has another type.
            ViewUtils.observe(
                    cart,
                    CartFetch((cart.viewModel.value as CartViewModel).repository, json).load(),
                    ResourceResultHandler.INSTANCE
            )

        }
    }
}
