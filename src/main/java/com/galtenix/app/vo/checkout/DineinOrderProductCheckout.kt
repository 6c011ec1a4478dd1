/*
 * Has the same fields as DineinFeeRequest, as a distinct type.
 */
package com.galtenix.app.vo.checkout

data class DineinOrderProductCheckout(
        var orders: List<DineinCheckout>? = arrayListOf(),
        var paymentType: String? = ""
)
