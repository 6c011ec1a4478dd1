/*
 * Cart item fields; nullable, but default to zero and an empty list.
 */
package com.galtenix.app.vo.apicart

data class CartProductRequest(
    var productId : Int? = 0,
    var quantity: Int? = 0,
    var options: ArrayList<Int>? = ArrayList()
)
