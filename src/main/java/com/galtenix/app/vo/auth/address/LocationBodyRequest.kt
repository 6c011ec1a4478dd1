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
) {
    /**
     * The form Java callers use for the default arguments: each set bit of mask (bit i for the
     * i-th parameter) takes that parameter's default; marker is unused.
     */
    constructor(storeId: Int?, addressId: Int?, addressDisplayName: String?, addressLandmark: String?, addressLabel: String?, addressLatitude: Double?, addressLongitude: Double?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) null else storeId,
        if (mask and 2 != 0) null else addressId,
        if (mask and 4 != 0) null else addressDisplayName,
        if (mask and 8 != 0) null else addressLandmark,
        if (mask and 16 != 0) null else addressLabel,
        if (mask and 32 != 0) null else addressLatitude,
        if (mask and 64 != 0) null else addressLongitude
    )
}
