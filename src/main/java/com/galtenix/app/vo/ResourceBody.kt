package com.galtenix.app.vo

/**
 * A generic class that holds a value and a body with its loading status.
 */
data class ResourceBody<T, K>(
        val status: Status,
        val data: T?,
        val body: K?,
        val msg: String?
) {
    companion object {
        fun <T, K> success(data: T?, body: K?): ResourceBody<T, K> {
            return ResourceBody(Status.SUCCESS, data, body, null)
        }

        /**
         * Errors clear both data and body; only msg remains.
         */
        fun <T, K> error(error: String): ResourceBody<T, K> {
            return ResourceBody(Status.ERROR, null, null, error)
        }

        /**
         * Loading keeps cached data and body; msg is empty here but null on success.
         */
        fun <T, K> loading(data: T?, body: K?): ResourceBody<T, K> {
            return ResourceBody(Status.LOADING, data, body, "")
        }
    }
}
