/*
 * Bundles products, extras and store details for one cart; barangayId and orderType default to
 * null, and the other fields to empty lists, zero or an empty string.
 */
package com.galtenix.app.vo.fee

import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct

data class CartRequest (
    var products: List<PostRequestProduct>? = arrayListOf(),
    var extras: List<CartProductExtras>? = arrayListOf(),
    var storeId: Int? = 0,
    var barangayId: Int?=null,
    var reservedSeats: Int? = 0,
    var orderType: String?=null,
    var orderCartId: String? = ""
)
