/*
 * Mutable holder for one checkout: a list of CheckoutRequest entries plus shared payment,
 * order-type and address fields, all nullable; orders starts as an empty list.
 */
package com.galtenix.app.vo.checkout

data class CheckoutOrderRequest(
    var orders: MutableList<CheckoutRequest>? = mutableListOf(),
    var paymentType: String?    = null,
    var savePaymentMethod: Boolean? = null,
    var orderType: String?      = null,
    var addressLatitude: Double?  = null,
    var addressLongitude: Double? = null,
    var addressDisplayName: String? = null,
    var addressLandmark: String?    = null,
    var isAdvanceOrder: Boolean?    = null,
    var addressCity: String? = null,
)
