/*
 * Describes a navigation move to the checkout destination, packing store settings, cart lines with
 * their extras, the fee and the delivery location into one Bundle. Scalars go in with typed put
 * calls, the two arrays as Parcelable arrays, and the fee and location through the same
 * Parcelable-or-Serializable check the other actions use. The destination must read each value
 * back with the exact key written here.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.auth.address.AddressLocationResp
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.fee.Fee
import java.io.Serializable

data class ActionToCheckout(
    val storeType: String,
    val minimumMinutes: Int,
    val maximumDays: Int,
    val storeId: Int,
    val storeOpeningTime: String,
    val storeClosingTime: String,
    val isOrderAgain: Boolean,

    val listData: Array<CartItem>,
    val extras: Array<CartProductExtras>,

    val feeData: Fee,
    val location: AddressLocationResp
): NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This key is snake case while the other keys are camel case; readers must use each
            // spelling exactly as written.
            result.putString("store_type", storeType)
            result.putInt("minimumMinutes", minimumMinutes)
            result.putInt("maximumDays", maximumDays)

            result.putInt("storeId", storeId)
            result.putString("storeOpeningTime", storeOpeningTime)
            result.putString("storeClosingTime", storeClosingTime)

            result.putBoolean("isOrderAgain", isOrderAgain)

            // Passing these arrays here compiles only because their element types are Parcelable,
            // so they need no runtime type check, unlike feeData and location.
            result.putParcelableArray("listData", listData)
            result.putParcelableArray("extras", extras)

            if (Parcelable::class.java.isAssignableFrom(Fee::class.java)) {
                result.putParcelable("feeData", feeData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Fee::class.java)) {
                result.putSerializable("feeData", feeData as Serializable)
            } else {
                throw UnsupportedOperationException(Fee::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AddressLocationResp::class.java)) {
                result.putParcelable("location", location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressLocationResp::class.java)) {
                result.putSerializable("location", location as Serializable)
            } else {
                throw UnsupportedOperationException(AddressLocationResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_to_checkout
}
