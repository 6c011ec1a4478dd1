/*
 * Moves a chat room's order, store, customer and rider details through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel mirror each other field by field. Strings go through
 * writeString and readString, which keep null. Each nullable Int is preceded by a presence flag.
 * Reading must consume values in exactly the order they were written, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.galtenix.app.vo.chat.room

import android.os.Parcel
import android.os.Parcelable

data class Meta(
    val orderTransactionId: String? = null,
    val orderId: Int? = null,
    val storeId: Int? = null,
    val customerId: Int? = null,
    val storeName: String? = null,
    val customerName: String? = null,
    val riderName: String? = null,
    val storeImage: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderTransactionId)
        // Nullable numbers are written as a 0/1 presence flag followed by the value
        if (orderId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(orderId)
        }
        if (storeId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(storeId)
        }
        if (customerId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(customerId)
        }
        out.writeString(storeName)
        out.writeString(customerName)
        out.writeString(riderName)
        out.writeString(storeImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            // Arguments are read in constructor order, which matches the write order. For example,
            // a null orderId reads flag 0 and skips the value read, so the next readInt is the
            // storeId flag.
            return Meta(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
