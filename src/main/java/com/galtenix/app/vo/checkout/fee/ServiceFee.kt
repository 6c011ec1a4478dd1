/*
 * Holds a single labelled service charge and carries it through a Parcel, writing the label, then
 * a 0/1 presence int, then the value only when present.
 */
package com.galtenix.app.vo.checkout.fee

import android.os.Parcel
import android.os.Parcelable

data class ServiceFee(
    val label: String? = "",
    val value: Double? = 0.0,
) : Parcelable {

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
    }

    class Creator : Parcelable.Creator<ServiceFee> {
        override fun createFromParcel(parcel: Parcel): ServiceFee {
            val string: String? = parcel.readString()
            // Reading the flag before the double lets a null value, written as flag 0 with no
            // double, come back as null rather than the 0.0 default.
            val value: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            return ServiceFee(string, value)
        }

        override fun newArray(size: Int): Array<ServiceFee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceFee> = Creator()
    }
}
