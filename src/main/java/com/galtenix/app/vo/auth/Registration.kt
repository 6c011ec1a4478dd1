/*
 * Carries sign-up fields, including an optional third-party sign-in, and makes them Parcelable by
 * hand. writeToParcel writes the seven strings in constructor order, and Creator.createFromParcel
 * reads them back by position in that same order, so both lists must change together.
 */
package com.galtenix.app.vo.auth

import android.os.Parcel
import android.os.Parcelable

/**
 * Registration data
 */
data class Registration (
    var fullname: String? = "",
    var email: String? = "",
    var customerPicture: String? = "",
    var mobileNumber: String? = "",
    var password: String? = "",
    var customerThirdPartySignin: String? = "",
    var customerThirdPartyId: String? = ""

): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Registration> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout; reordering or adding a field without matching
     * createFromParcel shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fullname)
        out.writeString(email)
        out.writeString(customerPicture)
        out.writeString(mobileNumber)
        out.writeString(password)
        out.writeString(customerThirdPartySignin)
        out.writeString(customerThirdPartyId)
    }

    class Creator : Parcelable.Creator<Registration> {
        override fun createFromParcel(parcel: Parcel) = Registration(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Registration?> {
            return arrayOfNulls(size)
        }
    }
}
