/*
 * Holds one address's id and text fields, and lets Android pass them between components as a
 * Parcelable.
 */
package com.galtenix.app.vo.auth.address

import android.os.Parcel
import android.os.Parcelable

data class AddressBody(
	var addressId: Int? = 0,
	var addressHouse: String? = "",
	var addressBarangay: String? = "",
	var addressCity: String? = "",
	var addressProvince: String? = "",
	var addressLandmark: String? = "",
	var addressLabel: String? = "",
): Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes the id first, then the six strings in declaration order, and createFromParcel depends
	 * on this exact sequence.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Nullable id: presence flag first, then the value
		val addressId = this.addressId
		if (addressId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(addressId)
		}
		dest.writeString(addressHouse)
		dest.writeString(addressBarangay)
		dest.writeString(addressCity)
		dest.writeString(addressProvince)
		dest.writeString(addressLandmark)
		dest.writeString(addressLabel)
	}

	companion object CREATOR : Parcelable.Creator<AddressBody> {
		override fun createFromParcel(parcel: Parcel): AddressBody {
			// Reads in write order: a flag of 0 gives a null id, otherwise the next int is the id.
			// A default id of 0 therefore round-trips as 0, not null.
			return AddressBody(
				addressId = if (parcel.readInt() == 0) null else parcel.readInt(),
				addressHouse = parcel.readString(),
				addressBarangay = parcel.readString(),
				addressCity = parcel.readString(),
				addressProvince = parcel.readString(),
				addressLandmark = parcel.readString(),
				addressLabel = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<AddressBody?> {
			return arrayOfNulls(size)
		}
	}
}
