/*
 * Holds one filter group whose fields, including its list of choices, may all be null.
 */
package com.galtenix.app.vo.filter

data class Filter(
    val filterId:Int?,
    val filterTitle:String?,
    val filterIsMultiple:Int?,
    val filterItemType:String?,
    val filterChoices:List<FilterChoice>?
)
