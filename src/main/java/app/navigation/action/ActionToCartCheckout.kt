/*
 * Describes a navigation move to the cart checkout destination with the same page and data
 * arguments as the cart move, plus a constructor that fills in the page.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.cart.CartCheckout
import java.io.Serializable

data class ActionToCartCheckout(val page: String, val data: CartCheckout): NavDirections {
    /**
     * Callers holding only the checkout data get a fixed page value, so the destination always
     * receives a "page" entry.
     */
    constructor(data: CartCheckout) : this("'com.galtenix.app.checkout.page", data)

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("page", page)
            if (Parcelable::class.java.isAssignableFrom(CartCheckout::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CartCheckout::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                // Thrown from the arguments getter, so it surfaces when navigation reads the
                // arguments, not when the object is built.
                throw UnsupportedOperationException(CartCheckout::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_to_cart_checkout
}
