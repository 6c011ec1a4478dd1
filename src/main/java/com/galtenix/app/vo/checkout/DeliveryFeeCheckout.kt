/*
 * Holds a store, timing, order type, note, cart id, barangay and the product and extra lists,
 * without the address text fields, as an Android Parcelable. writeToParcel and the Parcel
 * constructor share one field order, and CREATOR calls that constructor to rebuild instances. Each
 * nullable Int and list is preceded by a 0/1 presence flag. A mask-based constructor reproduces
 * the default-argument values for callers that pass every argument explicitly.
 */
package com.galtenix.app.vo.checkout

import android.os.Parcel
import android.os.Parcelable

import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct

/**
 * Unlike the other string defaults, orderType starts as null; writeString stores that as a null
 * string and readString restores it as null.
 */
data class DeliveryFeeCheckout(
    var storeId: Int? = 0,
    var eta: String? = "",
    var orderType: String? = null,
    var orderNote: String? = "",
    var orderCartId: String? = "",
    var barangayId: Int? = null,
    var products: MutableList<PostRequestProduct>? = mutableListOf(),
    var extras: MutableList<CartProductExtras>? = mutableListOf()
) : Parcelable {

    /**
     * The form Java callers use for the default arguments: each set bit of mask (bit i for the
     * i-th parameter) takes that parameter's default; marker is unused.
     */
    constructor(storeId: Int?, eta: String?, orderType: String?, orderNote: String?, orderCartId: String?, barangayId: Int?, products: MutableList<PostRequestProduct>?, extras: MutableList<CartProductExtras>?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0 else storeId,
        if (mask and 2 != 0) "" else eta,
        if (mask and 4 != 0) null else orderType,
        if (mask and 8 != 0) "" else orderNote,
        if (mask and 16 != 0) "" else orderCartId,
        if (mask and 32 != 0) null else barangayId,
        if (mask and 64 != 0) mutableListOf() else products,
        if (mask and 128 != 0) mutableListOf() else extras
    )

    // Nullable values are preceded by a flag: 0 for null, 1 when a value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Called once per element after the count, in index order, matching the loop in
            // writeToParcel.
            PostRequestProduct.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // parcelableCreator looks up the CartProductExtras creator by type, because the
            // elements are written without a class name.
            kotlinx.parcelize.parcelableCreator<CartProductExtras>().createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy of the var lets the compiler smart-cast it to non-null; the later nullable
        // fields repeat this.
        val storeId = storeId
        if (storeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: storeId 7 writes 1 then 7, which the constructor reads back as a flag
            // followed by the value.
            parcel.writeInt(storeId)
        }
        parcel.writeString(eta)
        parcel.writeString(orderType)
        parcel.writeString(orderNote)
        parcel.writeString(orderCartId)
        val barangayId = barangayId
        if (barangayId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(barangayId)
        }
        val products = products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two products write 1, then 2, then both records; an empty list writes 1
            // then 0 and reads back as empty rather than null.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        val extras = extras
        if (extras == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extras.size)
            for (extra in extras) {
                // Extras are written last. A new field needs the same position here and in the
                // Parcel constructor, or every read after it shifts.
                extra.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryFeeCheckout> {
        override fun createFromParcel(parcel: Parcel): DeliveryFeeCheckout {
            return DeliveryFeeCheckout(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryFeeCheckout?> {
            return arrayOfNulls(size)
        }
    }
}
