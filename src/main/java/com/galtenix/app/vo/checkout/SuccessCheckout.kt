/*
 * Holds a checkout result, made of order ids, transaction id, status, client key and redirect, and
 * writes it into a Parcel by hand. The constructor reads each field in the order writeToParcel
 * writes it.
 */
package com.galtenix.app.vo.checkout

import android.os.Parcel
import android.os.Parcelable

data class SuccessCheckout(
    val orderIds: List<Int>?,
    val transactionId: String?,
    val status: String?,
    val clientKey: String?,
    val redirect: String?
) : Parcelable {
    // The id list is preceded by a presence flag and its size
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt().let { size ->
            ArrayList<Int>(size).apply { repeat(size) { add(source.readInt()) } }
        },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A local copy lets the null check smart-cast. Ids [5, 9] write 1, 2, 5, 9, and null
        // writes 0. An empty list writes 1, 0 and reads back empty.
        val ids = orderIds
        if (ids == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ids.size)
            ids.forEach { writeInt(it) }
        }
        // The strings follow the list, nulls included, in the constructor's order.
        writeString(transactionId)
        writeString(status)
        writeString(clientKey)
        writeString(redirect)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessCheckout> =
            object : Parcelable.Creator<SuccessCheckout> {
                override fun createFromParcel(source: Parcel): SuccessCheckout =
                    SuccessCheckout(source)

                override fun newArray(size: Int): Array<SuccessCheckout?> = arrayOfNulls(size)
            }
    }
}
