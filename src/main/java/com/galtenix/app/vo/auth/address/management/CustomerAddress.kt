/*
 * Holds one customer address as nullable text fields plus nullable address and customer ids.
 */
package com.galtenix.app.vo.auth.address.management

data class CustomerAddress(
    val addressId: Int?,
    val addressHouse: String?,
    val addressBarangay: String?,
    val addressCity: String?,
    val addressProvince: String?,
    val addressLandmark: String?,
    val addressLabel: String?,
    val customerId: Int?
)
