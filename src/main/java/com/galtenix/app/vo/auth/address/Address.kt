/*
 * Nullable address record with text parts, numeric ids for province, city and barangay, and a
 * delivery rate.
 */
package com.galtenix.app.vo.auth.address

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
public data class Address (
    val addressId: Int?,
    val addressHouse: String?,
    val addressBarangay: String?,
    val addressCity: String?,
    val addressProvince: String?,
    val addressLandmark: String?,
    val addressLabel: String?,
    val customerId: Int?,
    val provinceId: Int?,
    val storeId: Int?,
    val provinceName: String?,
    val cityId: Int?,
    val cityName:String?,
    val barangayId:Int?,
    val barangayName:String?,
    val deliveryRate: Double?

) : Parcelable {
    /**
     * Joins five text parts with commas, and a null part prints as the text null.
     */
    val sCompleteAddress: String
        get() = "$addressHouse, $addressBarangay, $addressCity, $addressProvince, $addressLandmark"
}
