/*
 * Pairs a nullable list of Card entries with a nullable hasMore flag.
 */
package com.galtenix.app.vo.checkout.payment

data class CardsRequest(
    val hasMore: Boolean? = null,
    val paymentMethods: List<Card>? = null
)
