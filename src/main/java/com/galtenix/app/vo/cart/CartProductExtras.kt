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
) : Parcelable {
    /**
     * The form Java callers use for the default arguments: each set bit of mask (bit i for the
     * i-th parameter) takes that parameter's default; marker is unused.
     */
    constructor(extraId: Int?, storeId: Int?, extraName: String?, extraPrice: Double?, quantity: Int?, deleted: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0 else extraId,
        if (mask and 2 != 0) 0 else storeId,
        if (mask and 4 != 0) "" else extraName,
        if (mask and 8 != 0) 0.0 else extraPrice,
        if (mask and 16 != 0) 0 else quantity,
        if (mask and 32 != 0) false else deleted
    )
}
