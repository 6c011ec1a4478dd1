/*
 * Mutable payment body; amount is a String, and every field defaults to null.
 */
package com.galtenix.app.vo.auth.cyvoza

data class CyvozaBody(
   var amount: String? = null,
   var paymentType: String? = null,
   var savePaymentMethod: Boolean? = null
)
