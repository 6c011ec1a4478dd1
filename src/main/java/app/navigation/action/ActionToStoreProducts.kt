/*
 * Describes a navigation move to a store's product list, passing the pickup store and the product
 * filter as two separate arguments. Each read of arguments writes both into a fresh Bundle,
 * checking each type for Parcelable first and Serializable second.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.filter.FilterProductTrig
import com.galtenix.app.vo.store.PickupStore
import java.io.Serializable

/**
 * Both properties are non-null, so a getter that completes always leaves "data" and "filter_data"
 * in the Bundle.
 */
data class ActionToStoreProducts(val data: PickupStore, val filterData: FilterProductTrig): NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PickupStore::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PickupStore::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(PickupStore::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This check runs after the store is already put, but a throw here discards the whole
            // Bundle, so no partial arguments are returned.
            if (Parcelable::class.java.isAssignableFrom(FilterProductTrig::class.java)) {
                result.putParcelable("filter_data", filterData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FilterProductTrig::class.java)) {
                result.putSerializable("filter_data", filterData as Serializable)
            } else {
                throw UnsupportedOperationException(FilterProductTrig::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_to_store_products
}
