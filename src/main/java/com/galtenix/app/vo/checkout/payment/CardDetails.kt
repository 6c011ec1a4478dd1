/*
 * Holds expMonth, expYear and last4 as nullable values that each default to null.
 */
package com.galtenix.app.vo.checkout.payment

data class CardDetails(
    val expMonth: Int? = null,
    val expYear: Int? = null,
    val last4: String? = null
)
