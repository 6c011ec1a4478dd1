/*
 * An option group with a title, a maximum and its nullable OrderChoice list.
 */
package com.galtenix.app.vo.order.options

data class OrderOptions(
    val productOptionId: Int?,
    val productOptionTitle: String?,
    val productOptionMax: Int?,
    val productOptionChoices: List<OrderChoice>?
)
