/*
 * Parcelable rider position; Gson reads latitude from "x" or "riderLatitude" and longitude from
 * "y" or "riderLongitude", each defaulting to null.
 */
package com.galtenix.app.vo.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import kotlinx.parcelize.Parcelize

@Parcelize
data class RiderCoordinate(

    @b_2(value = "x", alternate = ["riderLatitude"])
    val riderLatitude: Double? = null,

    @b_2(value = "y", alternate = ["riderLongitude"])
    val riderLongitude: Double? = null
): Parcelable
