/*
 * Wraps an optional list of StoreServiceableArea items, defaulting to null.
 */
package com.galtenix.app.vo.auth.address.storeLocation

data class StoreServiceableAreaRequest(
    val storeServiceableArea: List<StoreServiceableArea>? = null
)
