/*
 * Carries a product id, a quantity and a list of option ids, and makes them Parcelable so they can
 * pass between Android components. writeToParcel and CREATOR.createFromParcel must keep the same
 * field order: productId, quantity, the option count, then each option. Every nullable int is
 * written as a presence flag followed by its value.
 */
package com.galtenix.app.vo.checkout.request

import android.os.Parcel
import android.os.Parcelable

data class PostRequestProduct(
        var productId: Int? = 0,
        var quantity: Int? = 0,
        var options: List<Int?> = arrayListOf()
) : Parcelable {

    /**
     * The form Java callers use for the default arguments: each set bit of mask (bit i for the
     * i-th parameter) takes that parameter's default; marker is unused.
     */
    constructor(productId: Int?, quantity: Int?, options: List<Int?>?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0 else productId,
        if (mask and 2 != 0) 0 else quantity,
        if (mask and 4 != 0) arrayListOf() else options ?: arrayListOf()
    )
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val productId = this.productId
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        val quantity = this.quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        val options = this.options
        // The count goes first so createFromParcel knows how many entries to read; for example,
        // options [5, null] is written as 2, 1, 5, 0.
        parcel.writeInt(options.size)
        for (option in options) {
            if (option == null) {
                parcel.writeInt(0)
                continue
            }
            parcel.writeInt(1)
            parcel.writeInt(option)
        }
    }

    companion object CREATOR : Parcelable.Creator<PostRequestProduct> {
        override fun createFromParcel(parcel: Parcel): PostRequestProduct {
            // The flag is read first, and the value is read only when the flag is nonzero,
            // mirroring the flag-then-value layout in writeToParcel.
            val productId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val quantity: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val arraylistSize: Int = parcel.readInt();
            val arraylist: ArrayList<Int?> = ArrayList(arraylistSize)
            // When the count is 0, this range is empty, so the result is an empty list.
            for (i in 0..arraylistSize - 1) {
                val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                arraylist.add(id)
            }
            return PostRequestProduct(productId, quantity, arraylist)
        }

        override fun newArray(size: Int): Array<PostRequestProduct?> {
            return arrayOfNulls(size)
        }
    }

}
