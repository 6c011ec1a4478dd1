/*
 * Wraps a non-null list of categories as one request object.
 */
package com.galtenix.app.vo.category

data class CategoryRequest(
    val categories: List<Category>
)
