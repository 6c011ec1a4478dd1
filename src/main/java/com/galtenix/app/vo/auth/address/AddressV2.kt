/*
 * Holds an address whose latitude and longitude are separate doubles, not a coordinate object.
 */
package com.galtenix.app.vo.auth.address

data class AddressV2(
    val addressId: Int? = null,
    val storeId: Int? = null,
    val addressDisplayName: String? = null,
    val addressLatitude: Double? = null,
    val addressLongitude: Double? = null,
    val addressLabel: String? = null,
    val addressLandmark: String? = null
)
