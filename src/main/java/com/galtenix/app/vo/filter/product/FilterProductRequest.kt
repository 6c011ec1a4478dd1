/*
 * Wraps a nullable list of filter groups into a single object.
 */
package com.galtenix.app.vo.filter.product

data class FilterProductRequest(
    val filters: List<FilterProduct>?,
)
