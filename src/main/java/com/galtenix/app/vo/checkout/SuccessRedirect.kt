/*
 * Holds three nullable strings and writes them into a Parcel in the order they are declared.
 */
package com.galtenix.app.vo.checkout

import android.os.Parcel
import android.os.Parcelable

data class SuccessRedirect(
    val checkoutUrl: String?,
    val failed: String?,
    val success: String?
) : Parcelable {
    /**
     * The fields are read as checkoutUrl, failed, success. All three are strings, so a change in
     * order on either side would swap the values without any error.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(checkoutUrl)
        writeString(failed)
        writeString(success)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuccessRedirect> =
            object : Parcelable.Creator<SuccessRedirect> {
                override fun createFromParcel(source: Parcel): SuccessRedirect =
                    SuccessRedirect(source)

                override fun newArray(size: Int): Array<SuccessRedirect?> = arrayOfNulls(size)
            }
    }
}
