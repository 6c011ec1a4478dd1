/*
 * Holds one store's record, with every field nullable, and derives a display string for its hours
 * by reformatting the opening and closing times from "H:mm" to "hh:mm aa" and joining them with "
 * - ".
 */
package com.galtenix.app.vo.store

import app.ui3.FormatUtils

/**
 * The nullable time fields are turned into text with toString before reformatting, so the
 * formatter never receives a null.
 */
data class StoreDetail(
    val storeId: Int?,
    val storeUsername: String?,
    val storePassword: String?,
    val storeName: String?,
    val storeBroadcast: Int?,
    val storePreparationMinimumMinutes: Int?,
    val storeServiceFee: Double?,
    val storeImage: String?,
    val storeAddress: String?,
    val storeTagLine: String?,
    val storeDescription: String?,
    val storeSupportPickup: Int?,
    val storeSupportDinein: Int?,
    val storeSupportDelivery: Int?,
    val storeDateCreated: String?,
    val storeDateUpdated: String?,
    val storeOpeningTime: String?,
    val storeClosingTime: String?
) {
    // Opening and closing time shown as a 12-hour range, e.g. "09:00 AM - 05:00 PM"
    val sStoreTime : String get() = FormatUtils.reformatDate(storeOpeningTime.toString(), "H:mm", "hh:mm aa")+" - "+ FormatUtils.reformatDate(storeClosingTime.toString(), "H:mm", "hh:mm aa")

}
