/*
 * Mutable holder for one entry of a checkout order, carrying store, timing, note, cart id,
 * address, seat count, and product and extras lists.
 */
package com.galtenix.app.vo.checkout

import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct

/**
 * storeId and reservedSeats default to 0; eta, orderNote and orderCartId to empty strings; both
 * lists to empty; orderType, address fields and barangayId to null.
 */
data class CheckoutRequest(
    var storeId: Int?            = 0,
    var eta: String?             = "",
    var orderType: String?       = null,
    var orderNote: String?       = "",
    var orderCartId: String?     = "",
    var addressHouse: String?    = null,
    var addressBarangay: String? = null,
    var addressCity: String?     = null,
    var addressProvince: String? = null,
    var addressLandmark: String? = null,
    var barangayId: Int?         = null,
    var reservedSeats: Int?      = 0,
    var products: MutableList<PostRequestProduct>? = mutableListOf(),
    var extras: MutableList<CartProductExtras>?    = mutableListOf(),
)
