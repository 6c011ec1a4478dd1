/*
 * A single-method callback through which a sheet hands a finished CartItem back to the screen that
 * opened it.
 */
package listener

import com.galtenix.app.vo.cart.CartItem

/**
 * What the sheets opened from a store's products screen report back to it: a line to add to the
 * cart (the item sheet and the options sheet both end here).
 */
interface StoreProductsCallback {
    fun onAddToCart(item: CartItem)
}
