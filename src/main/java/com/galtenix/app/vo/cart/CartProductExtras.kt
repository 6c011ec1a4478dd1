package com.galtenix.app.vo.cart

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Fields default to zero or empty, yet still accept null; deleted starts false.
 */
@Parcelize
data class CartProductExtras(
    var extraId: Int? = 0,
    var storeId: Int? = 0,
    var extraName: String? = "",
    var extraPrice: Double? = 0.0,
    var quantity: Int? = 0,
    var deleted: Boolean = false,
) : Parcelable
