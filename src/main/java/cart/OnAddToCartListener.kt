/*
 * Implementers write only onAddToCart. The default accept forwards to it, so a listener passed
 * where a CartItemCallback is expected reaches the same code.
 */
package cart

import app.cart.CartItemCallback
import com.galtenix.app.vo.cart.CartItem

/**
 * Receives a cart line made by a product sheet (ItemCart, the options sheet) so the store's
 * products screen can add it to the cart (StoreProducts.onAddToCart). It is the ItemCart.listener
 * slot's type too, through CartItemCallback.accept.
 */
interface OnAddToCartListener : CartItemCallback {
    fun onAddToCart(item: CartItem)

    override fun accept(cartItem: CartItem) {
        onAddToCart(cartItem)
    }
}
