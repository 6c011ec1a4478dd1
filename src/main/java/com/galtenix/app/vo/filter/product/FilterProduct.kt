/*
 * Holds one filter group: its id, title, item type, an Int multiple flag and a nullable list of
 * choices.
 */
package com.galtenix.app.vo.filter.product

data class FilterProduct(
    val filterId: Int?,
    val filterTitle: String?,
    val filterIsMultiple: Int?,
    val filterItemType: String?,
    val filterChoices: List<FilterProductChoice>?,

    )
