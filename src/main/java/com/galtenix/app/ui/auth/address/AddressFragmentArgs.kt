/*
 * Rebuilds a screen's typed arguments from a Bundle and re-exposes them under other names.
 * Factory.fromBundle reads seven keys in a fixed order and throws on the first one that is absent
 * or null; otherwise it builds the data class. Companion.fromBundle wraps that result in Fields,
 * which exposes each value as a public field under another name. Nothing is cached, so each call
 * parses the bundle again.
 */
package com.galtenix.app.ui.auth.address

import android.os.Bundle
import android.os.Parcelable
import com.galtenix.app.vo.auth.address.AddressLocationResp
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras
import java.io.Serializable

/**
 * Holds the seven values as read from the bundle; as a data class with array properties, its
 * equals and hashCode compare listData and extras by array identity, not element by element.
 */
data class AddressFragmentArgs(
    val storeId: Int,
    val storeType: String,
    val orderAgain: Boolean,
    val isEditAddress: Boolean,
    val location: AddressLocationResp,
    val listData: Array<CartItem>,
    val extras: Array<CartProductExtras>
) {
    /** The arguments under the names AddressFragment reads (static fromBundle, public fields). */
    object Companion {
        /**
         * JvmStatic lets Java call this as a static method; any exception from Factory.fromBundle
         * propagates out unchanged.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): Fields = Fields(Factory.fromBundle(bundle))
    }

    /**
     * storeId (an address id when editing), orderType (storeType), isNewAddress (orderAgain: after
     * saving, back to the order's checkout), isLocationEnabled (isEditAddress: a location to
     * start from), addressLocation, cartItems and cartExtras.
     */
    class Fields(args: AddressFragmentArgs) {
        @JvmField val storeId: Int = args.storeId
        @JvmField val orderType: String = args.storeType
        @JvmField val isNewAddress: Boolean = args.orderAgain
        @JvmField val isLocationEnabled: Boolean = args.isEditAddress
        @JvmField val addressLocation: AddressLocationResp = args.location
        @JvmField val cartItems: Array<CartItem> = args.listData
        @JvmField val cartExtras: Array<CartProductExtras> = args.extras
    }

    companion object Factory {
        fun fromBundle(bundle: Bundle): AddressFragmentArgs {
            // The class loader is set before any read so the Parcelable location and cart arrays
            // unmarshal into this app's classes.
            bundle.classLoader = AddressFragmentArgs::class.java.classLoader
            val __storeId : Int
            // The containsKey check matters because getInt returns 0 for an absent key, so a
            // missing id would otherwise pass as 0; the booleans below are guarded the same way
            // against a silent false.
            if (bundle.containsKey("storeId")) {
                __storeId = bundle.getInt("storeId")
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            val __storeType : String?
            if (bundle.containsKey("store_type")) {
                __storeType = bundle.getString("store_type")
                // A key present with a null value is rejected like a missing one; e.g.
                // putString("store_type", null) fails here.
                if (__storeType == null) {
                    throw IllegalArgumentException("Argument \"store_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store_type\" is missing and does not have an android:defaultValue")
            }
            val __orderAgain : Boolean
            if (bundle.containsKey("order_again")) {
                __orderAgain = bundle.getBoolean("order_again")
            } else {
                throw IllegalArgumentException("Required argument \"order_again\" is missing and does not have an android:defaultValue")
            }
            val __isEditAddress : Boolean
            if (bundle.containsKey("is_edit_address")) {
                __isEditAddress = bundle.getBoolean("is_edit_address")
            } else {
                throw IllegalArgumentException("Required argument \"is_edit_address\" is missing and does not have an android:defaultValue")
            }
            val __location : AddressLocationResp?
            if (bundle.containsKey("location")) {
                // This test depends only on the declared type, so it either always passes or
                // always throws; the untyped get plus cast raises ClassCastException for a value
                // of another class.
                if (Parcelable::class.java.isAssignableFrom(AddressLocationResp::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddressLocationResp::class.java)) {
                    __location = bundle.get("location") as AddressLocationResp?
                } else {
                    throw UnsupportedOperationException(AddressLocationResp::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__location == null) {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            val __listData : Array<CartItem>?
            if (bundle.containsKey("listData")) {
                // Each element of the Parcelable array is cast into a new typed array, so one
                // foreign element throws ClassCastException, while an empty array is accepted.
                __listData = bundle.getParcelableArray("listData")?.map { it as CartItem }?.toTypedArray()
                if (__listData == null) {
                    throw IllegalArgumentException("Argument \"listData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listData\" is missing and does not have an android:defaultValue")
            }
            val __extras : Array<CartProductExtras>?
            if (bundle.containsKey("extras")) {
                __extras = bundle.getParcelableArray("extras")?.map { it as CartProductExtras }?.toTypedArray()
                if (__extras == null) {
                    throw IllegalArgumentException("Argument \"extras\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"extras\" is missing and does not have an android:defaultValue")
            }
            return AddressFragmentArgs(__storeId, __storeType, __orderAgain, __isEditAddress,
                    __location, __listData, __extras)
        }
    }
}
