/*
 * Describes one choice; the last three fields are mutable vars, so selection state can change
 * without copying, while id, name and icon stay fixed.
 */
package com.galtenix.app.vo.filter

data class FilterChoice(
    val filterChoiceId:Int?,
    val filterChoiceName:String?,
    val filterChoiceIcon:String?,
    var filterIsMultiple:Int?,
    var isFilterSelected:Boolean?,
    var filterKey:String?

)
