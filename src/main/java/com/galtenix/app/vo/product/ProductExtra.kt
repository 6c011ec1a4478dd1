/*
 * Holds one optional extra for a product, with its name, availability, prices, chosen quantity and
 * store, and carries it through a Parcel either alone or inside Product's extras list.
 * writeToParcel and CREATOR.createFromParcel share one field order: each nullable number is
 * preceded by a presence int (0 for null, 1 then the value), and the name is written as a plain
 * string.
 */
package com.galtenix.app.vo.product

import android.os.Parcel
import android.os.Parcelable

/**
 * quantity and storeId are var, so they can change after creation while the other fields stay
 * fixed.
 */
data class ProductExtra (

    val extraId : Int?,

    val extraName : String?,

    val extraAvailability : Int?,

    val originalExtraPrice : Double?,

    val extraPrice : Double?,

    var quantity : Int?,

    var storeId : Int?

) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(extraId == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(extraId!!)
        }

        parcel.writeString(extraName)

        if(extraAvailability == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(extraAvailability!!)
        }

        if(originalExtraPrice == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeDouble(originalExtraPrice!!)
        }

        if(extraPrice == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeDouble(extraPrice!!)
        }

        if(quantity == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(quantity!!)
        }

        if(storeId == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(storeId!!)
        }
    }


    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<ProductExtra> {
        override fun createFromParcel(parcel: Parcel): ProductExtra {
            // Reads fields in exactly the order that writeToParcel wrote them. When nested in a
            // Product it reads its own values from the shared parcel, so any mismatch corrupts the
            // rest of that Product.
            return ProductExtra(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductExtra?> {
            return arrayOfNulls(size)
        }
    }
}
