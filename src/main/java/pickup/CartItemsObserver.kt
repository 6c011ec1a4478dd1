/*
 * Compares each cart list's size with the size seen last time, kept in lastCount, and animates the
 * cart button on growth.
 */
package pickup

import android.view.animation.AnimationUtils
import com.galtenix.app.R
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.cart.CartItem

/**
 * Observer of the cart lines on the Stores tab: the cart button beats when lines were added since
 * the last list (not on the first list).
 */
class CartItemsObserver(val stores: Stores) : (List<CartItem>?) -> Unit {
    /**
     * Null until the first list arrives, so the first list never beats.
     */
    private var lastCount: Int? = null

    override fun invoke(items: List<CartItem>?) {
        val count = items?.size ?: 0
        val previous = lastCount
        lastCount = count
        // A null list counts as 0. A change from 2 to 3 beats, 3 to 1 does not, and 3 to 2 to 3
        // beats on the last step.
        if (previous != null && count > previous) {
            val view = stores.binding.layCart
            view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.beat))
        }
    }
}
