/*
 * Describes one dine-in order for a store: cart id, seats, note, ETA, products and extras, each
 * defaulting to zero or empty.
 */
package com.galtenix.app.vo.checkout

import android.os.Parcelable

import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct

import kotlinx.parcelize.Parcelize

@Parcelize
data class DineinCheckout(
        var storeId: Int? = 0,
        var eta: String? = "",
        var orderType: String? = "",
        var reservedSeats: Int? = 0,
        var orderNote: String? = "",
        var orderCartId: String? = "",
        var products: List<PostRequestProduct>? = arrayListOf(),
        var extras: List<CartProductExtras>? = arrayListOf()
) : Parcelable
