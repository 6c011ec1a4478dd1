package com.galtenix.app.vo.cart

import android.os.Parcelable

import app.ui3.FormatUtils

import kotlinx.parcelize.Parcelize

/**
 * One line of the local cart (table cart). The constructor takes the 34 columns in the order of
 * the insert adapter; every column has a default, so Gson and Kotlin callers may leave the tail
 * out. extras and choices hold the line's add-ons and option choices as JSON text.
 */
@Parcelize
data class CartItem(
    var cartId: Int? = null,
    var productId: Int? = null,
    var storeId: Int? = null,
    var productName: String? = null,
    var productImage: String? = null,
    var productPrice: Double? = null,
    var originalProductPrice: Double? = null,
    var productDescription: String? = null,
    var storeName: String? = null,
    var storeImage: String? = null,
    var storeDescription: String? = null,
    var storeServiceFee: Double? = null,
    var storePreparationMinimumMinutes: Int? = null,
    var storePreparationMaximumDays: Int? = null,
    var quantity: Int? = null,
    var subTotal: Double? = null,
    var orderType: String? = null,
    var storeOpeningTime: String? = null,
    var storeClosingTime: String? = null,
    var storeBroadcast: Int? = null,
    var storeSupportPickup: Int? = null,
    var storeSupportDinein: Int? = null,
    var storeSupportDelivery: Int? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var added: Boolean = false,
    var deleted: Boolean = false,
    var extras: String? = null,
    var choices: String? = null,
    var storeCity: String? = null,
    var isSoldOut: Boolean? = null,
    var forAdvance: Int? = null,
    var storeSupportAdvanceOrder: Int? = null,
    var storeClosedDays: String? = null
) : Parcelable {

    /** Unit price as currency text; a missing price shows as zero. */
    val amount: String get() = FormatUtils.formatCurrency(productPrice ?: 0.0)

    /** Line total as currency text; a missing subtotal shows as zero. */
    val sSubTotal: String get() = FormatUtils.formatCurrency(subTotal ?: 0.0)

    /** Quantity as text; a missing quantity shows as "0". */
    val sQuantity: String get() = (quantity ?: 0).toString()
}
