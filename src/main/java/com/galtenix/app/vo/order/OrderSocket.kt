/*
 * Holds one order's flattened data, mixing order, store, customer and single-product fields, where
 * only orderId is required and every other field is nullable. Two computed properties turn raw
 * values into display text each time they are read.
 */
package com.galtenix.app.vo.order

import app.ui3.FormatUtils

data class OrderSocket(

    val orderId: Int,

    val customerId: Int?,

    val storeId: Int?,

    val customerPaymentMethodId: Int?,

    val orderStatusCode: String?,

    val orderType: String?,

    val orderQrCode: String?,

    val orderEta: String?,

    val orderTransactionId: String?,

    val orderPaymentType: String?,

    val orderDateCreated: String?,

    val storeName: String?,

    val storeImage: String?,

    val storeServiceFee: Double?,

    val orderCancelReason: String?,

    val comments: String?,

    val customerFullName: String?,

    val productId: Int?,

    val productName: String?,

    val productImage: String?,

    val productPrice: Double?,

    val productDescription: String?
) {
    val sAmount: String
        get() {
            // Passes the nullable productPrice to FormatUtils.formatCurrency without checking it
            // first.
            return FormatUtils.formatCurrency(productPrice)
        }

    val sOrderNum: String
        get() {
            // For orderId 42 this yields "Order #42".
            return "Order #$orderId"
        }

}
