/*
 * Holds a center point that Gson fills from the JSON keys x and y, and that Android can pass
 * through a Parcel. Each nullable coordinate is written as a presence int, followed by its double
 * only when it is present. The Parcel constructor reads them back in the same order, x then y.
 */
package com.galtenix.app.vo.store

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class CenterCoordinate(
        @b_2("x") val centerX: Double? = null,
        @b_2("y") val centerY: Double?
): Parcelable {
    /**
     * Reads x then y. Swapping the order here would swap the coordinates.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (centerX == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(centerX!!)
        }
        if (centerY == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(centerY!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CenterCoordinate> {
        override fun createFromParcel(parcel: Parcel): CenterCoordinate {
            return CenterCoordinate(parcel)
        }

        override fun newArray(size: Int): Array<CenterCoordinate?> {
            return arrayOfNulls(size)
        }
    }
}
