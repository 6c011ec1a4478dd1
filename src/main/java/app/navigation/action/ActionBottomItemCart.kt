/*
 * Builds a navigation action that carries one product and its cart entry to the bottom cart item
 * destination, each stored under its own key.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.cart.ProductCart
import com.galtenix.app.vo.product.Product
import java.io.Serializable

data class ActionBottomItemCart(
    val data: Product,
    val item: ProductCart
) : NavDirections {
    override val actionId = R.id.actionBottomItemCart

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each object is stored as Parcelable if its class implements it, else as
            // Serializable; if neither, reading arguments throws UnsupportedOperationException
            // before any navigation happens.
            if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(Product::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cart entry follows the same rule; if it fails, the Bundle that already holds
            // "data" is never returned.
            if (Parcelable::class.java.isAssignableFrom(ProductCart::class.java)) {
                result.putParcelable("item", item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductCart::class.java)) {
                result.putSerializable("item", item as Serializable)
            } else {
                throw UnsupportedOperationException(ProductCart::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
