/*
 * Carries the five navigation arguments of AddressesFragment (store id, order type, order-again
 * flag, cart items and their extras) and rebuilds them from a Bundle. The companion fromBundle
 * checks each key, reads it and casts the parcelable arrays. ArgsFactory wraps that result in
 * Fields, which exposes the same values as public JVM fields, with storeType renamed label and
 * orderAgain renamed flag. hashCode and toString work from the array contents.
 */
package com.galtenix.app.ui.auth.address

import android.os.Bundle
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras

/**
 * Arguments passed to AddressesFragment.
 */
class AddressesFragmentArgs(
        val storeId: Int,
        val storeType: String,
        val orderAgain: Boolean,
        val listData: Array<CartItem>,
        val extras: Array<CartProductExtras>,

        ) {

    /**
     * Folds the fields with the usual 31 multiplier: the Boolean adds 1 or 0, and each array adds
     * its content hash, so the result depends on the items rather than on array identity.
     */
    override fun hashCode(): Int {
        var result = storeId
        result = 31 * result + storeType.hashCode()
        result = 31 * result + (if (orderAgain) 1 else 0)
        result = 31 * result + listData.contentHashCode()
        result = 31 * result + extras.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance of any subclass never equals this one.
        if (other == null || this::class != other::class) return false

        other as AddressesFragmentArgs

        // Returns false at the first field that differs; storeType is compared with String
        // equality.
        if (storeId != other.storeId) return false
        if (storeType != other.storeType) return false
        if (orderAgain != other.orderAgain) return false
        // Arrays are compared by reference
        if (listData != other.listData) return false
        if (extras != other.extras) return false



        return true
    }

    override fun toString(): String {
        // contentToString prints each element of the arrays instead of their identity strings.
        return "AddressesFragmentArgs(storeId=$storeId, storeType=$storeType, orderAgain=$orderAgain, listData=${listData.contentToString()}, extras=${extras.contentToString()})"
    }

    /** The arguments under the names AddressesFragment reads (static fromBundle, public fields). */
    object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Fields = Fields(AddressesFragmentArgs.fromBundle(bundle))
    }

    /** storeId, label (storeType, the order type), flag (orderAgain), listData and extras. */
    class Fields(args: AddressesFragmentArgs) {
        /**
         * Each field takes the reference from args, so these arrays are the same objects held by
         * the AddressesFragmentArgs instance.
         */
        @JvmField val storeId: Int = args.storeId
        @JvmField val label: String = args.storeType
        @JvmField val flag: Boolean = args.orderAgain
        @JvmField val listData: Array<CartItem> = args.listData
        @JvmField val extras: Array<CartProductExtras> = args.extras
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddressesFragmentArgs {
            // The class loader is set before the parcelable arrays are read, so their CartItem and
            // CartProductExtras elements can be unparcelled with this app's classes.
            bundle.classLoader = AddressesFragmentArgs::class.java.classLoader
            // Presence is checked first because getInt returns 0 for a missing key, and getBoolean
            // below returns false, which would hide an absent argument.
            if (!bundle.containsKey("storeId")) {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            val storeId: Int = bundle.getInt("storeId")
            if (!bundle.containsKey("store_type")) {
                throw IllegalArgumentException("Required argument \"store_type\" is missing and does not have an android:defaultValue")
            }
            // containsKey is still true when null was stored, so a null order type is rejected
            // separately.
            val storeType: String = bundle.getString("store_type") ?: throw IllegalArgumentException("Argument \"store_type\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("order_again")) {
                throw IllegalArgumentException("Required argument \"order_again\" is missing and does not have an android:defaultValue")
            }
            val orderAgain: Boolean = bundle.getBoolean("order_again")
            if (!bundle.containsKey("listData")) {
                throw IllegalArgumentException("Required argument \"listData\" is missing and does not have an android:defaultValue")
            }
            // Each element is cast to CartItem, and a wrong element type throws
            // ClassCastException. An empty array is accepted and gives an empty listData.
            val listData = bundle.getParcelableArray("listData")?.map { it as CartItem }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"listData\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("extras")) {
                throw IllegalArgumentException("Required argument \"extras\" is missing and does not have an android:defaultValue")
            }
            // The extras get the same handling as listData, with each element cast to
            // CartProductExtras.
            val extras = bundle.getParcelableArray("extras")?.map { it as CartProductExtras }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"extras\" is marked as non-null but was passed a null value.")
            return AddressesFragmentArgs(storeId, storeType, orderAgain, listData, extras)
        }
    }
}
