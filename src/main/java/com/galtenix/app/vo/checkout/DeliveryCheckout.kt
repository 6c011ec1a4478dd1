/*
 * Carries a delivery order's store, timing, order type, note, cart id, address text, barangay,
 * products and extras as an Android Parcelable. writeToParcel writes the fields in declaration
 * order, and the Parcel constructor reads them back in exactly that order, so any change must be
 * made to both. CREATOR calls that constructor. Each nullable Int and list is framed by a 0/1
 * presence flag, while strings rely on Parcel's own null handling.
 */
package com.galtenix.app.vo.checkout

import android.os.Parcel
import android.os.Parcelable

import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct

data class DeliveryCheckout(
    var storeId: Int? = 0,
    var eta: String? = "",
    var orderType: String? = "",
    var orderNote: String? = "",
    var orderCartId: String? = "",
    var addressHouse: String? = "",
    var addressBarangay: String? = "",
    var addressCity: String? = "",
    var addressProvince: String? = "",
    var addressLandmark: String? = "",
    var barangayId: Int? = null,
    var products: MutableList<PostRequestProduct>? = mutableListOf(),
    var extras: MutableList<CartProductExtras>? = mutableListOf()
) : Parcelable {

    // Nullable values are preceded by a flag: 0 for null, 1 when a value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Runs once per element, in index order, and reads each product's record right after
            // the count, the same way the writer loop emits them.
            PostRequestProduct.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            // Finds the CartProductExtras creator by its type, because writeToParcel stores no
            // class name for the elements.
            kotlinx.parcelize.parcelableCreator<CartProductExtras>().createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local gives the compiler a stable value it can smart-cast to
        // non-null for writeInt; the later fields repeat this.
        val storeId = storeId
        if (storeId == null) {
            parcel.writeInt(0)
        } else {
            // Example: storeId 5 writes 1 then 5, while null writes only 0, so the reader skips
            // the second readInt.
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        }
        parcel.writeString(eta)
        parcel.writeString(orderType)
        parcel.writeString(orderNote)
        parcel.writeString(orderCartId)
        parcel.writeString(addressHouse)
        parcel.writeString(addressBarangay)
        parcel.writeString(addressCity)
        parcel.writeString(addressProvince)
        parcel.writeString(addressLandmark)
        val barangayId = barangayId
        if (barangayId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(barangayId)
        }
        val products = products
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes 1 then 0, so it is read back as an empty list rather than
            // null.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
        val extras = extras
        if (extras == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extras.size)
            for (extra in extras) {
                extra.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryCheckout> {
        override fun createFromParcel(parcel: Parcel): DeliveryCheckout {
            return DeliveryCheckout(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryCheckout?> {
            return arrayOfNulls(size)
        }
    }
}
