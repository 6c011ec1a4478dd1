package com.galtenix.app.vo.apicart

/**
 * Cart for API requests
 */
data class CartPostRequest(
    var product: CartProductRequest?
)
