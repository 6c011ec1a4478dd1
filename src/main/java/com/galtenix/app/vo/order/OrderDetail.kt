/*
 * OrderDetail holds one order's data (store, customer, delivery address, prices, products, extras
 * and rider details) and carries it between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must walk the fields in the same order, because Parcel values have no
 * names, only positions. Each nullable number, list or nested object is preceded by an int
 * presence flag (0 for null, 1 for a value), while strings go through writeString and readString,
 * which carry null themselves. The remaining methods turn fields into display text for status,
 * order number, cancel reason and ETA.
 */
package com.galtenix.app.vo.order

import android.os.Parcel
import android.os.Parcelable

import com.galtenix.app.vo.order.extra.Extra

import app.ui3.FormatUtils

/**
 * The last five properties have defaults, so callers can build an order without rider tip, rider
 * name, coordinates or display name.
 */
data class OrderDetail(
    val orderId: Int?,
    val customerId: Int?,
    val storeId: Int?,
    val customerPaymentMethodId: Int?,
    val orderStoreNotified: Int?,
    val orderStoreSeen: Int?,
    val orderBarangayId: Int?,
    val storeBroadcast: Int?,
    val storePreparationMinimumMinutes: Int?,
    val storePreparationMaximumDays: Int?,
    val orderDeliveryFee: Double?,
    val orderStatusCode: String?,
    val orderType: String?,
    val orderQRCode: String?,
    val orderEta: String?,
    val orderCancelReason: String?,
    val orderPaymentType: String?,
    val orderDateCreated: String?,
    val storeOpeningTime: String?,
    val storeClosingTime: String?,
    val orderAddressHouse: String?,
    val orderAddressBarangay: String?,
    val orderAddressCity: String?,
    val orderAddressProvince: String?,
    val orderAddressLandmark: String?,
    val storeName: String?,
    val storeImage: String?,
    val storeServiceFee: Double?,
    val comments: String?,
    val customerFullName: String?,
    val productId: Int?,
    val productName: String?,
    val productImage: String?,
    val phoneNumber: String?,
    val paymentMethodCode: String?,
    val storeAddress: String?,
    val orderPrice: Double?,
    val storeOrderPrice: Double?,
    val products: List<OrderProduct>?,
    val extras:List<Extra>?,
    val orderRiderTip: Int? = null,
    val riderName: String? = null,
    val orderCoordinate: OrderLocation? = null,
    val riderCoordinate: RiderCoordinate? = null,
    val orderAddressDisplayName: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else {
            // The list is stored as presence flag, size, then each element. For two products the
            // parcel holds 1, 2, then two OrderProduct payloads, which are read back with the
            // creator that parcelize finds for OrderProduct.
            val size = parcel.readInt()
            val list = ArrayList<OrderProduct>(size)
            for (i in 0 until size) {
                list.add(kotlinx.parcelize.parcelableCreator<OrderProduct>().createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else {
            // Extras use the same flag, size and elements layout, but each one is rebuilt through
            // Extra's own CREATOR, which must read exactly what Extra.writeToParcel wrote.
            val size = parcel.readInt()
            val list = ArrayList<Extra>(size)
            for (i in 0 until size) {
                list.add(Extra.CREATOR.createFromParcel(parcel))
            }
            list
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<OrderLocation>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<RiderCoordinate>().createFromParcel(parcel),
        parcel.readString(),
    )

    // A null reason and an empty string both count as no reason, so this returns true only when
    // some text is present.
    fun isReason():Boolean {
        return !(orderCancelReason.isNullOrEmpty())
    }
    // Kotlin string templates turn a null reason into the text null, so this string is only
    // meaningful when isReason is true.
    fun getSReason():String {
        return "Reason for cancel: $orderCancelReason"
    }

    // The comparison is exact and case-sensitive: a lowercase status code or a null one both
    // return false.
    fun isReady(): Boolean{
        return orderStatusCode == "READY"
    }

    // A null orderId shows up as the text null after the hash sign.
    fun getSOrderNum():String{
        return "Order #$orderId"
    }

    // Only the types pickup and dinein get a formatted time. Both convert orderEta from a
    // timestamp with milliseconds to a month-name date with a 12-hour time. Any other type,
    // including null, falls to ASAP. orderEta is turned into text before the call, so a null ETA
    // reaches reformatDate as the text null.
    fun getSETA(): String{
        val sETA = if (orderType == "pickup") {
            val fOrderETA = FormatUtils.reformatDate(
                orderEta.toString(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "MMM dd, yyyy hh:mm aa"
            )

            "Pick up at $fOrderETA"
        } else if (orderType == "dinein") {
            val fOrderETA = FormatUtils.reformatDate(
                orderEta.toString(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                "MMM dd, yyyy hh:mm aa"
            )
            "Dine in at $fOrderETA"
        } else {
            "ETA: ASAP"
        }
        return sETA
    }
    // Every write here must match a read at the same position in the Parcel constructor. If a
    // field is added or reordered on only one side, every later field is read from the wrong
    // bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (orderId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
        if (customerId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(customerId)
        }
        if (storeId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        }
        if (customerPaymentMethodId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(customerPaymentMethodId)
        }
        if (orderStoreNotified == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderStoreNotified)
        }
        if (orderStoreSeen == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderStoreSeen)
        }
        if (orderBarangayId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderBarangayId)
        }
        if (storeBroadcast == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(storeBroadcast)
        }
        if (storePreparationMinimumMinutes == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(storePreparationMinimumMinutes)
        }
        if (storePreparationMaximumDays == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(storePreparationMaximumDays)
        }
        if (orderDeliveryFee == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(orderDeliveryFee)
        }
        // These strings get no presence flag, because writeString records null itself and
        // readString returns it as null.
        parcel.writeString(orderStatusCode)
        parcel.writeString(orderType)
        parcel.writeString(orderQRCode)
        parcel.writeString(orderEta)
        parcel.writeString(orderCancelReason)
        parcel.writeString(orderPaymentType)
        parcel.writeString(orderDateCreated)
        parcel.writeString(storeOpeningTime)
        parcel.writeString(storeClosingTime)
        parcel.writeString(orderAddressHouse)
        parcel.writeString(orderAddressBarangay)
        parcel.writeString(orderAddressCity)
        parcel.writeString(orderAddressProvince)
        parcel.writeString(orderAddressLandmark)
        parcel.writeString(storeName)
        parcel.writeString(storeImage)
        // This Double falls between the string fields, so its flag and value must stay at this
        // exact spot to match the constructor.
        if (storeServiceFee == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(storeServiceFee)
        }
        parcel.writeString(comments)
        parcel.writeString(customerFullName)
        // productId is the one flagged Int inside the second run of strings, and it sits right
        // after customerFullName in both directions.
        if (productId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        parcel.writeString(productName)
        parcel.writeString(productImage)
        parcel.writeString(phoneNumber)
        parcel.writeString(paymentMethodCode)
        parcel.writeString(storeAddress)
        if (orderPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(orderPrice)
        }
        if (storeOrderPrice == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(storeOrderPrice)
        }
        // A null list writes only the flag 0. An empty list writes 1 followed by size 0, so it
        // comes back as an empty list, not as null.
        if (products == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Each Extra writes itself with the same flags, right after the count, matching the
        // Extra.CREATOR loop on the read side.
        if (extras == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(extras.size)
            extras.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The fields from here on are the defaulted ones. They are still always written, so the
        // parcel layout is the same whether or not a caller set them.
        if (orderRiderTip == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderRiderTip)
        }
        parcel.writeString(riderName)
        // Each coordinate object writes its own payload after the flag. The constructor reads that
        // payload back with the parcelize creator for the same type.
        if (orderCoordinate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            orderCoordinate.writeToParcel(parcel, flags)
        }
        if (riderCoordinate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            riderCoordinate.writeToParcel(parcel, flags)
        }
        // This is the final value, matching the last readString in the constructor.
        parcel.writeString(orderAddressDisplayName)
    }

    // Zero tells Android that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds this companion through the CREATOR name to rebuild orders from a Parcel.
    // newArray returns an array of the requested size with every slot null.
    companion object CREATOR : Parcelable.Creator<OrderDetail> {
        override fun createFromParcel(parcel: Parcel): OrderDetail {
            return OrderDetail(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
