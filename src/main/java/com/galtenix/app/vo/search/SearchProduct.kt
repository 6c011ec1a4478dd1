/*
 * Wraps one product search entry as a Parcelable so Android can pass it between components. The
 * Parcel constructor and writeToParcel share one field order, and CREATOR rebuilds instances from
 * that order.
 */
package com.galtenix.app.vo.search

import android.os.Parcel
import android.os.Parcelable

data class SearchProduct(
    var searchId: Int? = null,
    var searchName: String?,
    var added: Boolean = false,
    var deleted: Boolean = false
) : Parcelable {
    /**
     * Reads in writeToParcel's order. A leading 0 means a null id, and no id value follows it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0) {
    }

    /**
     * For id 5 this writes 1, then 5, then the name, then each flag as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (searchId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(searchId!!)
        }
        parcel.writeString(searchName)
        parcel.writeInt(if (added) 1 else 0)
        parcel.writeInt(if (deleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<SearchProduct> {
        override fun createFromParcel(parcel: Parcel): SearchProduct {
            return SearchProduct(parcel)
        }

        override fun newArray(size: Int): Array<SearchProduct?> {
            return arrayOfNulls(size)
        }
    }
}
