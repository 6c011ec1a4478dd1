/*
 * Carries one store's listing data and is parcelable, so it can be passed between screens. It also
 * derives two display strings from that data. sPreparationTime turns the minimum preparation
 * minutes into singular or plural text. sStoreTime reformats the opening and closing times into a
 * 12-hour range through FormatUtils.reformatDate.
 */
package com.galtenix.app.vo.store

import android.os.Parcelable

import app.ui3.FormatUtils

import kotlinx.parcelize.Parcelize

/**
 * A store as listed for pickup, dine-in and delivery (table pickup_store). storeCoordinate is
 * stored in the columns x and y, centerCoordinate in centerX and centerY. Flag fields are Ints
 * (1 = yes), as the server sends them.
 */
@Parcelize
data class PickupStore(
    val storeId: Int? = null,
    val storeName: String? = null,
    val storeImage: String? = null,
    val storeImageThumbnail: String? = null,
    val storeBroadcastReason: String? = null,
    val storeDescription: String? = null,
    val storeAddress: String? = null,
    val storeDateCreated: String? = null,
    val storeDateUpdated: String? = null,
    val storeDateDeleted: String? = null,
    val storeOpeningTime: String? = null,
    val storeClosingTime: String? = null,
    val storeCity: String? = null,
    val storePreparationMinimumMinutes: Int? = null,
    val storePreparationMaximumDays: Int? = null,
    val storeBroadcast: Int? = null,
    val storeSupportPickup: Int? = null,
    val storeSupportDinein: Int? = null,
    val storeSupportDelivery: Int? = null,
    val isStoreOpen: Int? = null,
    val storeDeliversTo: String? = null,
    val isStoreClosedToday: Int? = null,
    val storeClosedDays: String? = null,
    val storeSupportAdvanceOrder: Int? = null,
    val dayToday: String? = null,
    val storeCoordinate: StoreCoordinate? = null,
    val centerCoordinate: CenterCoordinate? = null
) : Parcelable {

    /**
     * Preparation time in minutes as text, e.g. "1 min" or "30 mins"; null when the store gives
     * none. Callers show days instead when storePreparationMaximumDays is positive.
     */
    val sPreparationTime: String?
        get() {
            // A null minute count returns null at once rather than text such as "null mins". Zero
            // gets no special case and gives "0 mins".
            val minutes = storePreparationMinimumMinutes ?: return null
            // Only exactly 1 takes the singular: 1 gives "1 min", 2 gives "2 mins" and 45 gives
            // "45 mins".
            return if (minutes == 1) "$minutes min" else "$minutes mins"
        }

    /** Opening hours, e.g. "08:00 AM - 09:00 PM", from the "H:mm" times the server sends. */
    val sStoreTime: String
        get() = FormatUtils.reformatDate(storeOpeningTime.toString(), "H:mm", "hh:mm aa") + " - " +
                FormatUtils.reformatDate(storeClosingTime.toString(), "H:mm", "hh:mm aa")
}
