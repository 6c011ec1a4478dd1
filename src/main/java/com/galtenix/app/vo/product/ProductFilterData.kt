/*
 * Mutable store, category and search text, used together to filter products.
 */
package com.galtenix.app.vo.product

data class ProductFilterData(var storeId: Int, var categoryId: Int, var search: String)
