/*
 * Holds five nullable address text fields for an order and moves them through an Android Parcel by
 * hand: writeToParcel writes them in a fixed order, and CREATOR rebuilds an instance through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.galtenix.app.vo.order

import android.os.Parcel
import android.os.Parcelable

data class AddressOrderAgain(
    var orderAddressHouse: String? = "",     //address house
    var orderAddressBarangay: String? = "",  //barangay
    var orderAddressCity: String? = "",      //city
    var orderAddressProvince: String? = "",  //province
    var orderAddressLandmark: String? = ""   //address landmark
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The write order must match the constructor's read order exactly, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderAddressHouse)
        parcel.writeString(orderAddressBarangay)
        parcel.writeString(orderAddressCity)
        parcel.writeString(orderAddressProvince)
        parcel.writeString(orderAddressLandmark)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<AddressOrderAgain> {
        override fun createFromParcel(parcel: Parcel): AddressOrderAgain {
            return AddressOrderAgain(parcel)
        }

        override fun newArray(size: Int): Array<AddressOrderAgain?> {
            return arrayOfNulls(size)
        }
    }
}
