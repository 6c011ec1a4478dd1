/*
 * The factory methods fix which fields are set: success keeps data and message, error drops data
 * but keeps a code, and loading keeps any cached data with an empty message.
 */
package com.galtenix.app.vo

/**
 * A generic class that holds a value with its loading status.
 */
data class Resource<T>(
        val status: Status,
        val data: T?,
        val msg: String?,
        val code: String?
) {
    companion object {
        fun <T> success(data: T?, message: String = ""): Resource<T> {
            return Resource(Status.SUCCESS, data, message, null)
        }

        fun <T> error(error: String, code: String): Resource<T> {
            return Resource(Status.ERROR, null, error, code)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, "", null)
        }
    }
}
