/*
 * Wraps a nullable list of PaymentMethod entries, which has no default and so must be passed
 * explicitly.
 */
package com.galtenix.app.vo.checkout.payment

data class PaymentMethodRequest(
    val paymentMethods: List<PaymentMethod>?
)
