/*
 * Holds one choice within a product option and lets it pass between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep: fields go in
 * declaration order, and each nullable number is preceded by a 0 or 1 flag, so adding or
 * reordering a field means changing both. isAvailable and isSelectedChoice read integer fields as
 * booleans, with only the value 1 counting as true.
 */
package com.galtenix.app.vo.product.option

import android.os.Parcel
import android.os.Parcelable

/**
 * This is data model class for a product option choice.
 */

data class Choice(
    val productOptionChoiceId: Int?,
    val productOptionChoiceName: String?,
    val productOptionChoicePrice: Double?,
    var productOptionChoiceSelected: Int?,
    val productOptionChoiceAvailability: Int?,
    var productId: Int?
) : Parcelable {

    // Each nullable number is written as a presence flag (0 or 1) followed by its value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val choiceId = productOptionChoiceId
        if (choiceId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choiceId)
        }
        // The name gets no flag, because writeString and readString already carry null themselves.
        parcel.writeString(productOptionChoiceName)
        val price = productOptionChoicePrice
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        val selected = productOptionChoiceSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selected)
        }
        val availability = productOptionChoiceAvailability
        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availability)
        }
        val id = productId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    //Whether choice is available.
    fun isAvailable(): Boolean {
        // Only exactly 1 counts as available; null, 0 or any other value gives false.
        val avail = 1
        return productOptionChoiceAvailability == avail
    }

    //Whether choice is selected or not.
    fun isSelectedChoice(): Boolean {
        // Only exactly 1 counts as selected; a null selection gives false.
        val selected = 1
        return productOptionChoiceSelected == selected
    }

    companion object CREATOR : Parcelable.Creator<Choice> {
        override fun createFromParcel(parcel: Parcel): Choice {
            // Reads must follow the write order; for example, a null choice id is written as a
            // single 0, so the flag read gives 0 and the id read is skipped.
            return Choice(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The array has the requested size, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Choice?> {
            return arrayOfNulls(size)
        }
    }

}
