/*
 * One transaction record; every field nullable, with the creation date kept as a string.
 */
package com.galtenix.app.vo.auth

data class CyvozaHistory(
    val id: String?,
    val cyvozaAmount: Double?,
    val cyvozaTransactionStatusCode: String?,
    val cyvozaTransactionDateCreated: String?
)
