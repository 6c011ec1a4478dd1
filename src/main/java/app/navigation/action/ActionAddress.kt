/*
 * Packs the cart and delivery-location state into a navigation action whose Bundle the address
 * destination reads back by key. Store fields and two flags go in as primitives, the location goes
 * in by interface check, and both cart arrays go in as Parcelable arrays, all into a fresh Bundle
 * each time arguments is read.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.auth.address.AddressLocationResp
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras
import java.io.Serializable

data class ActionAddress(
    val storeId: Int,
    val storeType: String,
    val orderAgain: Boolean,
    val isEditAddress: Boolean,
    val location: AddressLocationResp,
    val listData: Array<CartItem>,
    val extras: Array<CartProductExtras>
) : NavDirections {
    override val actionId = R.id.action_address

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("storeId", storeId)
            result.putString("store_type", storeType)
            result.putBoolean("order_again", orderAgain)
            result.putBoolean("is_edit_address", isEditAddress)
            // The check is on the declared class, not the instance, so the branch is the same on
            // every call; Parcelable wins when a class implements both.
            if (Parcelable::class.java.isAssignableFrom(AddressLocationResp::class.java)) {
                result.putParcelable("location", location as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddressLocationResp::class.java)) {
                result.putSerializable("location", location as Serializable)
            } else {
                throw UnsupportedOperationException(AddressLocationResp::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // These casts need CartItem and CartProductExtras to be Parcelable at runtime,
            // otherwise a ClassCastException is thrown here.
            result.putParcelableArray("listData", listData as Array<Parcelable>)
            result.putParcelableArray("extras", extras as Array<Parcelable>)
            return result
        }
}
