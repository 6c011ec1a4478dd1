/*
 * Wraps one store search entry, with its id, name and added/deleted flags, as a Parcelable. It
 * uses the same layout as SearchProduct: the Parcel constructor reads exactly what writeToParcel
 * writes, in the same order, and CREATOR rebuilds instances and arrays for the platform.
 */
package com.galtenix.app.vo.search

import android.os.Parcel
import android.os.Parcelable

data class SearchStore(
        var searchId: Int? = null,
        var searchName: String?,
        var added: Boolean = false,
        var deleted: Boolean = false
): Parcelable {
        /**
         * The first int is a presence marker, so a null id takes one int and no value.
         */
        constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0) {
        }

        /**
         * Booleans are written as ints, and this order must match the constructor's reads one for
         * one.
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
        companion object CREATOR : Parcelable.Creator<SearchStore> {
                override fun createFromParcel(parcel: Parcel): SearchStore {
                        return SearchStore(parcel)
                }

                override fun newArray(size: Int): Array<SearchStore?> {
                        return arrayOfNulls(size)
                }
        }
}
