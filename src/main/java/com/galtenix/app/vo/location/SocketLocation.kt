/*
 * Holds a read-only latitude and longitude pair, named lat and long, both null unless given.
 */
package com.galtenix.app.vo.location

data class SocketLocation(
    val lat: Double? = null,
    val long: Double? = null
)
