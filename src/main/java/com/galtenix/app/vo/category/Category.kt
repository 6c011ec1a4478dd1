/*
 * Holds a category's id, store id and name as nullable fields and lets Android pass it through a
 * Parcel. The Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package com.galtenix.app.vo.category

import android.os.Parcel
import android.os.Parcelable

data class Category(
    var categoryId: Int?,
    var storeId: Int?,
    var categoryName: String?,
) : Parcelable {
    /**
     * Each nullable Int is read as a flag then a value, and a flag of 0 gives null without reading
     * a value; for example, a null categoryId and a storeId of 5 read as 0, 1, 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val categoryId = this.categoryId
        if (categoryId == null) {
            //Write 0 for null
            parcel.writeInt(0)
        } else {
            //Write 1 and the actual value
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        val storeId = this.storeId
        if (storeId == null) {
            //Write 0 for null
            parcel.writeInt(0)
        } else {
            //Write 1 and the actual value
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        }
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the Android framework rebuild Category objects and arrays when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
