/*
 * Gson fills storeLatitude from JSON key "x" and storeLongitude from "y"; both default to null.
 */
package com.galtenix.app.vo.auth.address.storeLocation

import com.google.gson.annotations.SerializedName

data class StoreLocation(
    @SerializedName("x")
    val storeLatitude: Double? = null,
    @SerializedName("y")
    val storeLongitude: Double? = null
)
