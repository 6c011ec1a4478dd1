/*
 * Parcelize generates the Parcelable code, so this list of recent QrOrder entries can travel in a
 * Bundle.
 */
package com.galtenix.app.vo.order.qr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrCodeRequest(
    val recentOrders: List<QrOrder>
): Parcelable
