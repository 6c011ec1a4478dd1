/*
 * Names a serviceable area whose geometry is nested lists of StoreLocation points.
 */
package com.galtenix.app.vo.auth.address.storeLocation

data class StoreServiceableArea(
    val serviceableId : Int? = null,
    val serviceableName: String? = null,
    val serviceableGeometry: List<List<StoreLocation>>? = null,
)
