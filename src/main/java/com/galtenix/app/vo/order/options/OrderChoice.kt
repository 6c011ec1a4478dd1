/*
 * One option choice: nullable id, display name and price, no defaults.
 */
package com.galtenix.app.vo.order.options

data class OrderChoice(
    val productOptionChoiceId: Int?,
    val productOptionChoiceName: String?,
    val productOptionChoicePrice: Double?
)
