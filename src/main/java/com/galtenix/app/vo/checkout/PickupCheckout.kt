/*
 * Holds one pickup order's store, timing, notes, cart id, products and extras, and writes it into
 * an Android Parcel by hand. The secondary constructor reads fields in the same order
 * writeToParcel writes them, so the two must change together. CREATOR hands that constructor to
 * Android when unparcelling.
 */
package com.galtenix.app.vo.checkout

import android.os.Parcel
import android.os.Parcelable

import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct

data class PickupCheckout(
    var storeId : Int? = 0,
    var eta: String? = "",
    var orderType: String? = "",
    var orderNote: String? = "",
    var orderCartId: String? = "",
    var products: List<PostRequestProduct>? = arrayListOf(),
    var  extras: List<CartProductExtras>? = arrayListOf()
) : Parcelable {
    // Each nullable value is preceded by a presence flag; lists also carry their size
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<PostRequestProduct>(size).apply {
                // Products are rebuilt through PostRequestProduct.CREATOR, while extras use the
                // parcelize creator, so each type must be readable by the creator used here.
                repeat(size) { add(PostRequestProduct.CREATOR.createFromParcel(source)) }
            }
        },
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<CartProductExtras>(size).apply {
                repeat(size) { add(kotlinx.parcelize.parcelableCreator<CartProductExtras>().createFromParcel(source)) }
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A local copy lets the null check smart-cast the mutable property; storeId 7 writes 1
        // then 7, and null writes only 0.
        val currentStoreId = storeId
        if (currentStoreId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentStoreId)
        }
        // writeString accepts null, so the strings need no presence flag.
        writeString(eta)
        writeString(orderType)
        writeString(orderNote)
        writeString(orderCartId)
        val currentProducts = products
        if (currentProducts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Two products write 1, 2, then each product's data; an empty list writes 1, 0 and
            // reads back empty, not null.
            writeInt(currentProducts.size)
            currentProducts.forEach { it.writeToParcel(this, flags) }
        }
        val currentExtras = extras
        if (currentExtras == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentExtras.size)
            currentExtras.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupCheckout> = object : Parcelable.Creator<PickupCheckout> {
            override fun createFromParcel(source: Parcel): PickupCheckout = PickupCheckout(source)
            override fun newArray(size: Int): Array<PickupCheckout?> = arrayOfNulls(size)
        }
    }
}
