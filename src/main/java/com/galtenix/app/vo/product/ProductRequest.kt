package com.galtenix.app.vo.product

/**
 * This is data model class for a product request.
 */

data class ProductRequest(
    val products: List<Product>?,
    val extras: ArrayList<ProductExtra>?
)
