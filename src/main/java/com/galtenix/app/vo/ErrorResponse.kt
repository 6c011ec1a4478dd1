/*
 * Holds the error part of a server reply, nested in ApiResponse.
 */
package com.galtenix.app.vo

data class ErrorResponse<T>(
        val data: T?,
        val message: String,
        val context: String,
        val succes: Boolean
)
