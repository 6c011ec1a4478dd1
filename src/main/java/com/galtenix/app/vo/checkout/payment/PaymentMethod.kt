/*
 * Describes a payment method by name, hidden and disabled flags and a note; with no defaults,
 * every argument must be passed, though each may be null.
 */
package com.galtenix.app.vo.checkout.payment

data class PaymentMethod(
    val name: String?,
    val hidden: Boolean?,
    val disabled: Boolean?,
    val note: String?
)
