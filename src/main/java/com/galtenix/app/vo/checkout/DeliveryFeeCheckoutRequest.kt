package com.galtenix.app.vo.checkout

/**
 * Every field defaults to null, unlike the dine-in requests' empty defaults.
 */
data class DeliveryFeeCheckoutRequest(
        var orders: List<DeliveryFeeCheckout>? = null,
        var orderType: String? = null,
        var paymentType: String? = null,
        var addressLatitude: Double? = null,
        var addressLongitude: Double? = null
) {
    /**
     * The form Java callers use for the default arguments: each set bit of mask (bit i for the
     * i-th parameter) takes that parameter's default; marker is unused.
     */
    constructor(orders: List<DeliveryFeeCheckout>?, orderType: String?, paymentType: String?, addressLatitude: Double?, addressLongitude: Double?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) null else orders,
        if (mask and 2 != 0) null else orderType,
        if (mask and 4 != 0) null else paymentType,
        if (mask and 8 != 0) null else addressLatitude,
        if (mask and 16 != 0) null else addressLongitude
    )
}
