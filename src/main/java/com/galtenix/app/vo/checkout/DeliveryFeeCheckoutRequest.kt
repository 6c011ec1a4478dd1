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
)
