/*
 * Pairs a text message with a boolean success flag.
 */
package com.galtenix.app.vo.cart

data class AddSuccess(
    val message: String,
    val success: Boolean
)
