/*
 * Pairs a list of delivery orders with one payment type.
 */
package com.galtenix.app.vo.checkout

data class DeliveryOrderProductCheckout(
        var orders: List<DeliveryCheckout>? = arrayListOf(),
        var paymentType: String? = ""
)
