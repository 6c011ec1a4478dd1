/*
 * Holds one labelled extra charge with an optional note and carries it through a Parcel. The write
 * order is label, then a 0/1 presence int with the value only if present, then note. Creator reads
 * in that exact order, and Fee relies on it when packing its list of these.
 */
package com.galtenix.app.vo.checkout.fee

import android.os.Parcel
import android.os.Parcelable

import app.ui3.FormatUtils

data class OtherFee(
    val label: String?,
    val value: Double?,
    val note: String?,
) : Parcelable {

    val sValue: String
        get() {
            return FormatUtils.formatCurrency(value)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(value!!)
        }
        dest.writeString(note)
    }

    class Creator : Parcelable.Creator<OtherFee> {
        override fun createFromParcel(parcel: Parcel): OtherFee {
            val string: String? = parcel.readString()
            // A 0 flag means the value was null and no double follows.
            val value: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            return OtherFee(string, value, parcel.readString())
        }

        override fun newArray(size: Int): Array<OtherFee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherFee> = Creator()
    }
}
