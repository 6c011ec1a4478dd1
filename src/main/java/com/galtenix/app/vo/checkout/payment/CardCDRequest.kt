/*
 * Wraps one cvc string, null by default; being a var, it can be changed after construction.
 */
package com.galtenix.app.vo.checkout.payment

data class CardCDRequest(
    var cvc: String? = null
)
