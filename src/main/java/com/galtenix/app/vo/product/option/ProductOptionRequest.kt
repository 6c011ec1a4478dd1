/*
 * Groups a non-null list of product options into one object.
 */
package com.galtenix.app.vo.product.option

data class ProductOptionRequest(
    val productOptions: List<Option>
)
