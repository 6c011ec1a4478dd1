package com.galtenix.app.vo.auth.address

/**
 * Every field is a nullable var defaulting to null, so it can be built empty and filled later.
 */
data class LocationBodyRequest(
    var storeId: Int? = null,
    var addressId: Int? = null,
    var addressDisplayName: String? = null,
    var addressLandmark: String? = null,
    var addressLabel: String? = null,
    var addressLatitude: Double? = null,
    var addressLongitude: Double? = null
)
