/*
 * Describes a navigation move to the cart destination, carrying a page string and a cart checkout
 * object. Each read of arguments builds a fresh Bundle, and actionId gives the action the
 * navigation controller looks up.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.cart.CartCheckout
import java.io.Serializable

data class ActionToCart(val page: String, val data: CartCheckout): NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("page", page)
            // The check uses the declared class, not the instance, so every call takes the same
            // branch; Parcelable wins if both apply.
            if (Parcelable::class.java.isAssignableFrom(CartCheckout::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CartCheckout::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(CartCheckout::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_to_cart
}
