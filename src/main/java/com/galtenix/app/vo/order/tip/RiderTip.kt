/*
 * Pairs an order id with a tip amount; both are nullable and default to zero when omitted.
 */
package com.galtenix.app.vo.order.tip

data class RiderTip(
    val orderId: Int? = 0,
    val tip: Double? = 0.0
)
