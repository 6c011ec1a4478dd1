package com.galtenix.app.vo.product.option

/**
 * This is data model class for a product option.
 */

data class Option(
    val productOptionId: Int?,
    val productOptionTitle: String?,
    val productOptionMax: Int?,
    val productOptionMin: Int?,
    val productOptionChoices: List<Choice>?
)
