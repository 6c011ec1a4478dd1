/*
 * Groups dine-in orders with a payment type, both defaulting to empty.
 */
package com.galtenix.app.vo.checkout

data class DineinFeeRequest(
        var orders: List<DineinCheckout>? = arrayListOf(),
        var paymentType: String? = ""
)
