/*
 * Pairs a list of pickup stores with an optional center coordinate that is null by default.
 */
package com.galtenix.app.vo.store

data class RequestPickupStore(
    val stores: List<PickupStore>,
    val centerCoordinate: CenterCoordinate? = null
)
