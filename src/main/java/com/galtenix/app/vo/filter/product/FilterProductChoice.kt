/*
 * Describes one filter choice; the multiple flag and selection state are vars, so they can be
 * changed in place.
 */
package com.galtenix.app.vo.filter.product

data class FilterProductChoice(
    val filterChoiceId: Int?,
    val filterChoiceName: String?,
    val filterChoiceIcon: String?,
    var filterIsMultiple: Int?,
    var isFilterSelected: Boolean?,
)
