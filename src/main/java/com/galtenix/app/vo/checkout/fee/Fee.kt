/*
 * Holds checkout amounts (subtotal, total, a service fee, a list of other fees and a maximum
 * preparation day count) and carries them through an Android Parcel. writeToParcel writes each
 * field in declaration order behind a 0/1 presence int, and Creator.createFromParcel reads that
 * same sequence back, so the two must change together. Nested ServiceFee and OtherFee entries go
 * through their own writeToParcel and CREATOR, so their layouts are part of this one. The
 * s-prefixed properties turn amounts into display strings through FormatUtils.
 */
package com.galtenix.app.vo.checkout.fee

import android.os.Parcel
import android.os.Parcelable

import app.ui3.FormatUtils

data class Fee(
    val subtotal: Double? = 0.0,
    val total: Double? = 0.0,
    val serviceFee: ServiceFee? = ServiceFee(),
    val others: List<OtherFee>? = arrayListOf(),
    val maximumProductPreparationDays: Int? = null,
) : Parcelable {

    /**
     * The form Java callers use for the default arguments: each set bit of mask (bit i for the
     * i-th parameter) takes that parameter's default; marker is unused.
     */
    constructor(subtotal: Double?, total: Double?, serviceFee: ServiceFee?, others: List<OtherFee>?, maximumProductPreparationDays: Int?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) 0.0 else subtotal,
        if (mask and 2 != 0) 0.0 else total,
        if (mask and 4 != 0) ServiceFee() else serviceFee,
        if (mask and 8 != 0) arrayListOf() else others,
        if (mask and 16 != 0) null else maximumProductPreparationDays
    )

    val sSubtotal: String
        get() {
            return FormatUtils.formatCurrency(subtotal)
        }

    /**
     * Puts a fixed label before the formatted total, so an amount that formats as X shows as
     * "Total: X".
     */
    val sTotal: String
        get() {
            return "Total: ${FormatUtils.formatCurrency(total)}"
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field is preceded by a presence flag: 0 for null, 1 otherwise
        if (subtotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(subtotal!!)
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(total!!)
        }
        if (serviceFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            serviceFee!!.writeToParcel(dest, flags)
        }
        if (others == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many OtherFee entries
            // follow; an empty list writes flag 1 then size 0 and reads back as an empty list, not
            // null.
            dest.writeInt(others!!.size)
            for (others in others!!) {
                others.writeToParcel(dest, flags)
            }
        }
        if (maximumProductPreparationDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maximumProductPreparationDays!!)
        }
    }

    class Creator : Parcelable.Creator<Fee> {
        override fun createFromParcel(parcel: Parcel): Fee {
            val subtotalFlag: Int = parcel.readInt()
            // Arguments are evaluated left to right, so each flag read is followed by its value
            // read in the order writeToParcel wrote them.
            return Fee(if (subtotalFlag == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else ServiceFee.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    val size: Int = parcel.readInt()
                    val value: MutableList<OtherFee> = ArrayList<OtherFee>(size)
                    repeat(size) {
                        // Elements arrive in order, so inserting at index it appends each one.
                        value.add(it, OtherFee.CREATOR.createFromParcel(parcel))
                    }
                    value
                },
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Fee?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fee> = Creator()
    }
}
