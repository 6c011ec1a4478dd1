/*
 * Bundles several pickup orders with one payment type; it is not parcelable.
 */
package com.galtenix.app.vo.checkout

data class PickupFeeRequest(
    var orders: List<PickupCheckout>? = arrayListOf(),
    var paymentType: String? = ""
)
