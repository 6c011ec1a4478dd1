/*
 * Groups a payment method's ids, type and nested CardDetails; every field defaults to null.
 */
package com.galtenix.app.vo.checkout.payment

data class Card(
    val customerPaymentMethodId: String? = null,
    val paymentMethodId: String? = null,
    val paymentMethodType: String? = null,
    val paymentMethodDetails: CardDetails? = null
)
