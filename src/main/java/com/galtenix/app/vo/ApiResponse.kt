/*
 * Wraps a server reply of data, success flag, message and optional error; error() parses JSON into
 * it.
 */
package com.galtenix.app.vo

import com.google.gson.Gson

data class ApiResponse<T>(
    val data: T?,
    val success: Boolean,
    val message: String,
    val error: ErrorResponse<T>?) {

    companion object {
        fun error(error: String?): ApiResponse<*> {
            return Gson().fromJson(error, ApiResponse::class.java)
        }
    }
}
