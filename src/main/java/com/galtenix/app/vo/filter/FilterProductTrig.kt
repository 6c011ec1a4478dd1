/*
 * Carries a store id and a mutable list of filter ids, made Parcelable through kotlinx.parcelize
 * so Android can pass it in a Bundle.
 */
package com.galtenix.app.vo.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterProductTrig(
    var storeId:Int,
    var filterIds: MutableList<Int?>
): Parcelable
