/*
 * Wraps a single non-null StoreDetail in a store property.
 */
package com.galtenix.app.vo.store

data class StoreDetailRequest(
    val store: StoreDetail
)
