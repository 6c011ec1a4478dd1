/*
 * Carries a resolved location between Android components as a Parcelable: address text, landmark,
 * coordinates, id, label and city. writeToParcel writes strings directly, and writes each nullable
 * number as an int presence flag followed by its value. createFromParcel reads everything back in
 * that same sequence.
 */
package com.galtenix.app.vo.auth.address

import android.os.Parcel
import android.os.Parcelable

/**
 * In the mask constructor, mask 5 sets bits 1 and 4, so fullAddress and latitude become null while
 * the rest keep their passed values.
 */
data class AddressLocationResp(
	var fullAddress: String? = null,
	var landmark: String? = null,
	var latitude: Double? = null,
	var longitude: Double? = null,
	var addressId: Int? = null,
	var label: String? = null,
	var addressCity: String? = null,
) : Parcelable {

    /**
     * The form Java callers use for the default arguments: each set bit of mask (bit i for the
     * i-th parameter) takes that parameter's default; marker is unused.
     */
    constructor(fullAddress: String?, landmark: String?, latitude: Double?, longitude: Double?, addressId: Int?, label: String?, addressCity: String?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) null else fullAddress,
        if (mask and 2 != 0) null else landmark,
        if (mask and 4 != 0) null else latitude,
        if (mask and 8 != 0) null else longitude,
        if (mask and 16 != 0) null else addressId,
        if (mask and 32 != 0) null else label,
        if (mask and 64 != 0) null else addressCity
    )
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// This field order is the wire format, so adding or moving a field means changing
		// createFromParcel the same way.
		dest.writeString(fullAddress)
		dest.writeString(landmark)
		// Nullable values: presence flag first, then the value
		val latitude = this.latitude
		// For example, latitude 14.5 writes 1 then 14.5, while null writes only 0. The reader then
		// consumes one int instead of an int and a double.
		if (latitude == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(latitude)
		}
		val longitude = this.longitude
		if (longitude == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeDouble(longitude)
		}
		val addressId = this.addressId
		if (addressId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(addressId)
		}
		dest.writeString(label)
		dest.writeString(addressCity)
	}

	companion object CREATOR : Parcelable.Creator<AddressLocationResp> {

		override fun createFromParcel(parcel: Parcel): AddressLocationResp {
			// Kotlin evaluates these named arguments in the order they are listed, so each flag is
			// read just before its value, matching writeToParcel.
			return AddressLocationResp(
				fullAddress = parcel.readString(),
				landmark = parcel.readString(),
				latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
				longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
				addressId = if (parcel.readInt() == 0) null else parcel.readInt(),
				label = parcel.readString(),
				addressCity = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<AddressLocationResp?> {
			return arrayOfNulls(size)
		}

	}
}
