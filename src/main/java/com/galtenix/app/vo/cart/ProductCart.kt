/*
 * Holds a store's ordering settings (hours, supported order types, preparation limits, location,
 * advance-order options) and flattens them into an Android Parcel to pass between components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel carries no field names.
 */
package com.galtenix.app.vo.cart

import android.os.Parcel
import android.os.Parcelable

/**
 * All fifteen properties are mutable vars with defaults, so an instance can be built empty and
 * filled in later.
 */
data class ProductCart(
    var orderTypeStr: String? = "",
    var openingTime: String? = "",
    var closingTime: String? = "",
    var broadcast: Int = 1,
    var sStorePrepareMinimum: Int = 30,
    var sStorePreparationMaximumDays: Int = 0,
    var supportPickup: Int = 0,
    var supportDinein: Int = 0,
    var supportDelivery: Int = 0,
    var storeCity: String? = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    var forAdvance: Int? = null,
    var storeClosedDays: String? = null,
    var storeSupportAdvanceOrder: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderTypeStr)
        out.writeString(openingTime)
        out.writeString(closingTime)
        out.writeInt(broadcast)
        out.writeInt(sStorePrepareMinimum)
        out.writeInt(sStorePreparationMaximumDays)
        out.writeInt(supportPickup)
        out.writeInt(supportDinein)
        out.writeInt(supportDelivery)
        out.writeString(storeCity)
        // Nullable values are written as a presence flag followed by the value
        val latitude = latitude
        if (latitude == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(latitude) }
        val longitude = longitude
        if (longitude == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(longitude) }
        val forAdvance = forAdvance
        if (forAdvance == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(forAdvance) }
        // writeString accepts null by itself, so this nullable String needs no presence flag.
        out.writeString(storeClosedDays)
        val storeSupportAdvanceOrder = storeSupportAdvanceOrder
        if (storeSupportAdvanceOrder == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(storeSupportAdvanceOrder) }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductCart> {
        override fun createFromParcel(parcel: Parcel): ProductCart {
            // Arguments are read positionally in write order; for example, a null latitude wrote
            // only a 0 flag, so readDouble is skipped and the next readInt gets longitude's flag.
            return ProductCart(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductCart?> {
            return arrayOfNulls(size)
        }
    }

}
