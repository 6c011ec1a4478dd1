/*
 * Holds a store id and search text together as one mutable pair of values.
 */
package com.galtenix.app.vo.search

data class SearchFilterData(
        var storeId : Int,
        var search : String
)
