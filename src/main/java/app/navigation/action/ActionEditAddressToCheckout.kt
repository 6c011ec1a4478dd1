/*
 * Carries the checkout inputs from the address edit screen: store timing and limits, the
 * order-again flag, the cart arrays, the fee data and the chosen location. Each read of arguments
 * writes every field into a new Bundle, with the scalars first, then the cart arrays, then the fee
 * and the location chosen by interface.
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

data class ActionEditAddressToCheckout(
    val storeType: String,
    val minimumMinutes: Int,
    val maximumDays: Int,
    val storeId: Int,
    val storeOpeningTime: String,
    val storeClosingTime: String,
    val isOrderAgain: Boolean = false,
    val listData: Array<CartItem>,
    val extras: Array<CartProductExtras>,
    val feeData: Fee,
    val location: AddressLocationResp
) : NavDirections {
    override val actionId = R.id.action_edit_address_to_checkout

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Keys mix naming styles ("store_type" beside "storeId"); the checkout destination
            // must read these exact strings or the values are not found.
            result.putString("store_type", storeType)
            result.putInt("minimumMinutes", minimumMinutes)
            result.putInt("maximumDays", maximumDays)
            result.putInt("storeId", storeId)
            result.putString("storeOpeningTime", storeOpeningTime)
            result.putString("storeClosingTime", storeClosingTime)
            result.putBoolean("isOrderAgain", isOrderAgain)
            // These array casts need CartItem and CartProductExtras elements to be Parcelable,
            // otherwise a ClassCastException is thrown here.
            result.putParcelableArray("listData", listData as Array<Parcelable>)
            result.putParcelableArray("extras", extras as Array<Parcelable>)
            // Fee and location each go through the Parcelable-then-Serializable check on their
            // declared class; a class with neither makes the getter throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Fee::class.java)) {
                result.putParcelable("feeData", feeData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Fee::class.java)) {
                result.putSerializable("feeData", feeData as Serializable)
            } else {
                throw UnsupportedOperationException(Fee::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(AddressLocationResp::class.java)) {
                result.putParcelable("location", location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressLocationResp::class.java)) {
                result.putSerializable("location", location as Serializable)
            } else {
                throw UnsupportedOperationException(AddressLocationResp::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
