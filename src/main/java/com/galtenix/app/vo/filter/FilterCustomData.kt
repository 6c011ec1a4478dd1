/*
 * Pairs an optional search string, null by default, with a mutable list of filter ids that starts
 * empty.
 */
package com.galtenix.app.vo.filter

data class FilterCustomData(
    var search: String? = null,
    var filterId: MutableList<Int?> = mutableListOf()
)
