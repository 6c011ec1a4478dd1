/*
 * Groups several CartRequest entries with a payment type, an order type and address coordinates,
 * all nullable.
 */
package com.galtenix.app.vo.fee

data class OrdersRequest(
    var orders: List<CartRequest>? = arrayListOf(),
    var paymentType: String?=null,
    var orderType: String?=null,
    var addressLatitude: Double?=null,
    var addressLongitude: Double?=null
)
