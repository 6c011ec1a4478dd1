package com.galtenix.app.vo.order

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import utils.formatCurrency

/**
 * A quantity is required, but every product field may be null.
 */
@Parcelize
data class OrderProduct (
    val productId: Int?,                   //id
    val storeId: Int?,
    val productName: String?,              //name
    val productImage: String?,             //image
    val productImageThumbnail: String?,    //image thumbnail
    val productPrice: Double?,             //price
    val productDescription: String?,       //description
    val productAvailability: Int?,         //availability
    val productDateCreated: String?,       //date_created
    val orderId: Int?,                     //order_id
    val quantity: Int,                     //quantity
    val comments: String?,
    val orderProductOptions: String?,
) : Parcelable {
    // the price is truncated to a whole number before multiplying
    val subtotal: Double get() = productPrice?.let { (it.toInt() * quantity).toDouble() } ?: 0.0   //subtotal
    /**
     * Repeats the subtotal arithmetic, so keep the two in step. For example, price 12.75 and
     * quantity 3 give 12 × 3 = 36.0. A null price reaches formatCurrency as null rather than 0.0.
     */
    val sAmount get() = "${productPrice.formatCurrency()}" + " x " + "$quantity" + " = " +  "${productPrice?.let { (it.toInt() * quantity).toDouble() }.formatCurrency()}" //subtotal formatted
}
