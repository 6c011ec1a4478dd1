/*
 * Nullable latitude and longitude pair, filled by Gson from JSON keys "x" and "y", with Parcelable
 * code generated by Parcelize.
 */
package com.galtenix.app.vo.order

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderLocation(
    @SerializedName("x")
    val orderLatitude: Double? = null,     //latitude

    @SerializedName("y")
    val orderLongitude: Double? = null,    //longitude

) : Parcelable
