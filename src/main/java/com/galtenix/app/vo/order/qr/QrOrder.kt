/*
 * Holds one recent order at a store as parcelable data with display helpers: sOrderNum and sAmount
 * turn the id and the total into the texts a list row shows.
 */
package com.galtenix.app.vo.order.qr

import android.os.Parcelable

import app.ui3.FormatUtils

import kotlinx.parcelize.Parcelize

/**
 * One of the customer's recent orders at a store, as listed after scanning the store's QR code
 * (recentOrders of GET recent-orders).
 */
@Parcelize
data class QrOrder(
    val orderId: Int = 0,
    val storeId: Int? = null,
    val orderStatusCode: String? = null,
    val orderType: String? = null,
    val orderDateCreated: String? = null,
    val storeName: String? = null,
    val storeImage: String? = null,
    val productName: String? = null,
    val productDescription: String? = null,
    val orderPrice: Double? = null
) : Parcelable {

    /**
     * orderId defaults to 0, so an order parsed without an id reads "Order #0".
     */
    val sOrderNum: String get() = "Order #$orderId"

    /** The order total as currency text; empty when the total is missing. */
    val sAmount: String get() = if (orderPrice == null) "" else FormatUtils.formatCurrency(orderPrice)
}
