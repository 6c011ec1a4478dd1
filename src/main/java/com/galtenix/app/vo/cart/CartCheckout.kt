/*
 * Carries optional, mutable checkout fields, including an address body and a location response.
 */
package com.galtenix.app.vo.cart

import android.os.Parcelable

import com.galtenix.app.vo.auth.address.AddressBody
import com.galtenix.app.vo.auth.address.AddressLocationResp

import kotlinx.parcelize.Parcelize

@Parcelize
data class CartCheckout(
    var type: String? = null,
    var brgyId: Int? = null,
    var isOrderAgainCheckout: Boolean? = null,
    var address: AddressBody? = null,
    var cartLocation: AddressLocationResp? = null,
):Parcelable
