/*
 * Wraps a nullable list of filter groups in one object.
 */
package com.galtenix.app.vo.filter

data class FilterRequest(
    val filters:List<Filter>?
)
