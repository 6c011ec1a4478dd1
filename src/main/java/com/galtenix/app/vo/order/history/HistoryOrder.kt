/*
 * Holds one flattened order-history row that joins order, store, customer and product fields. It
 * derives display strings for the order number, ETA and amount. Only orderCancelReason is mutable,
 * so it can be set after the row is built.
 */
package com.galtenix.app.vo.order.history

import app.ui3.FormatUtils

data class HistoryOrder(

    val orderId				        : Int,
    val customerId			        : Int?,
    val storeId				        : Int?,
    val customerPaymentMethodId		: Int?,
    val orderStatusCode		        : String?,
    val orderQrCode			        : String?,
    val orderEta				    : String?,
    val orderType			        : String?,
    val orderTransactionId 			: String?,
    val orderPaymentType			: String?,
    val orderDateCreated	        : String?,
    val storeName				    : String?,
    val storeImage				    : String?,
    val storeServiceFee			    : Double?,
    var orderCancelReason		    : String?,
    val comments				    : String?,
    val customerFullName			: String?,
    val productId			        : Int?,
    val productName				    : String?,
    val productImage			    : String?,
    val productPrice				: Double?,
    val productDescription		    : String?,
    val orderPrice				    : Double?

) {

    val sOrderNum get() = "Order #$orderId"

    /**
     * Returns true when there is no cancel reason, meaning it is null or empty.
     */
    fun isReason() : Boolean = orderCancelReason.isNullOrEmpty()

    /**
     * The match on "delivery" is exact and case-sensitive. Other types reformat orderEta from the
     * "yyyy-MM-dd'T'HH:mm:ss.SSS" pattern to "MMM dd, yyyy hh:mm aa". A null orderEta is passed to
     * reformatDate as the text "null".
     */
    val sEta get() = if (orderType == "delivery")
            "ETA: ASAP"
        else
            "ETA: " + FormatUtils.reformatDate(orderEta.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS", "MMM dd, yyyy hh:mm aa")

    val sAmount get() = FormatUtils.formatCurrency(orderPrice)


}
