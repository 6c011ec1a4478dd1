/*
 * Holds a nullable x and y pair that Android can pass through a Parcel. Each value is written as a
 * presence int, plus its double only when it is set.
 */
package com.galtenix.app.vo.store

import android.os.Parcel
import android.os.Parcelable

data class StoreCoordinate(
		val x : Double?,
		val y : Double?
): Parcelable {
	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readDouble(),
			if (parcel.readInt() == 0) null else parcel.readDouble()) {
	}

	/**
	 * For x = 1.5 and y null this writes 1, 1.5, 0, and the constructor reads the same sequence
	 * back.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (x == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(x!!)
		}
		if (y == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(y!!)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StoreCoordinate> {
		override fun createFromParcel(parcel: Parcel): StoreCoordinate {
			return StoreCoordinate(parcel)
		}

		override fun newArray(size: Int): Array<StoreCoordinate?> {
			return arrayOfNulls(size)
		}
	}
}
