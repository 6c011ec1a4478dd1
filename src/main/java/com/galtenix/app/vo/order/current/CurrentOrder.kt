/*
 * Holds one order joined with its store, customer and product fields, and turns raw values into
 * display strings: an ETA line, a currency amount, an order number label and a readable status.
 * Each getter reads only constructor fields, so they can be called in any order.
 */
package com.galtenix.app.vo.order.current

import app.ui3.FormatUtils

data class CurrentOrder(val orderId: Int,
                        val customerId: Int?,
                        val storeId: Int?,
                        val customerPaymentMethodId: Int?,
                        val orderStatusCode: String?,
                        val orderQrCode: String?,
                        val orderEta: String?,
                        val orderType: String?,
                        val orderTransactionId: String?,
                        val orderPaymentType: String?,
                        val orderDateCreated: String?,
                        val storeName: String?,
                        val storeImage: String?,
                        val storeServiceFee: Double?,
                        val comments: String?,
                        val customerFullName: String?,
                        val productId: Int?,
                        val productName: String?,
                        val productImage: String?,
                        val productPrice: Double?,
                        val productDescription: String?,
                        val orderPrice: Double?)
{
    fun getSEta(): String {
        // Matching is case-sensitive, and a null orderType does not equal "delivery", so it takes
        // the date branch, where a null orderEta becomes the text "null" before reformatting.
        return if (orderType.equals("delivery")) {
            "ETA: ASAP"
        } else {
            "ETA: " + FormatUtils.reformatDate(orderEta.toString(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "MMM dd, yyyy hh:mm aa");
        }
    }

    fun getSAmount(): String {
        // A null price yields an empty string rather than a formatted zero.
        return if (orderPrice == null) {
            ""
        } else {
            FormatUtils.formatCurrency(orderPrice);
        }
    }

    fun getSOrderNum(): String {
        return "Order #" + orderId
    }

    fun getSOrderStatusCode(): String {
        // Only OUT_FOR_DEL is rewritten; other codes pass through unchanged, and null becomes
        // "null".
        return if (orderStatusCode.equals("OUT_FOR_DEL"))
            "OUT FOR DELIVERY"
        else
            orderStatusCode.toString();
    }

    fun isOrderStatus(): Boolean {
        // True only for this exact, case-sensitive text; a null status gives false.
        return orderStatusCode.equals("Payment Processing");
    }
}
