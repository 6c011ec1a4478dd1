/*
 * Pairs a payment type with the Fee that applies to it.
 */
package com.galtenix.app.vo.checkout.fee

data class PaymentFee(
    var paymentType: String?,
    var fee: Fee?
)
