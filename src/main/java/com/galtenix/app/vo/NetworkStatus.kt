/*
 * Pairs a Status with an optional message; the factories set a message only for errors and leave
 * it null otherwise.
 */
package com.galtenix.app.vo

data class NetworkStatus(
    val status: Status,
    val msg: String?
){

    companion object {

        fun success(): NetworkStatus {
            return NetworkStatus(Status.SUCCESS, null)
        }

        fun error(error: String): NetworkStatus {
            return NetworkStatus(Status.ERROR, error)
        }

        fun loading(): NetworkStatus {
            return NetworkStatus(Status.LOADING, null)
        }

    }
}
