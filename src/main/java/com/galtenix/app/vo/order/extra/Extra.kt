/*
 * Holds one extra item attached to an order and derives its subtotal and a display line from price
 * and quantity. It also travels between Android components as a Parcelable. writeToParcel puts
 * each nullable number behind an int presence flag and writes strings directly, and Creator must
 * read the fields back in exactly that order. Changing, adding or reordering a field means editing
 * both sides together.
 */
package com.galtenix.app.vo.order.extra

import android.os.Parcel
import android.os.Parcelable

import app.ui3.FormatUtils

data class Extra (

	val extraId				: Int?,
	val extraName		    : String?,
	val extraPrice			: Double?,
	val storeId			    : Int?,
	val requestDateCreated	: String?,
	val extraAvailability	: Int?,
	val orderId				: Int?,
	val quantity			: Int?,
	val storeExtraPrice		: Double?

) : Parcelable {

	/**
	 * Truncates extraPrice to an Int before multiplying, so a price of 2.75 with quantity 3 gives
	 * 2 * 3 = 6.0. A null quantity counts as 0, and a null price gives 0.0.
	 */
	fun getSubtotal () : Double {

		return if (extraPrice != null)
			(extraPrice.toInt() * (quantity?.toInt() ?: 0)).toDouble()
		else
			0.0
	}

	/**
	 * Builds text like "<price> x <qty> = <total>", where the total uses the same truncated-price
	 * product as getSubtotal. A null quantity is appended as the text "null".
	 */
	fun getSAmount() : String {

		return StringBuilder().apply {
			append(FormatUtils.formatCurrency(extraPrice)).append(" x ")
			append(quantity).append(" = ")
			append(FormatUtils.formatCurrency(extraPrice?.let { (it.toInt() * (quantity ?: 0)).toDouble() }))
		}.toString()

	}

	// Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {

		// Write order here is the read order in Creator: extraId, extraName, extraPrice, storeId,
		// requestDateCreated, extraAvailability, orderId, quantity, storeExtraPrice.
		if (extraId == null) writeInt(0) else { writeInt(1); writeInt(extraId)	}
		writeString(extraName)

		if (extraPrice == null) writeInt(0) else { writeInt(1); writeDouble(extraPrice)}
		if (storeId == null) writeInt(0)    else { writeInt(1); writeInt(storeId) }
		writeString(requestDateCreated)

		if (extraAvailability == null)
			writeInt(0)
		else {
			writeInt(1)
			writeInt(extraAvailability)
		}

		if (orderId == null)
			writeInt(0)
		else {
			writeInt(1)
			writeInt(orderId)
		}

		if (quantity == null)
			writeInt(0)
		else {
			writeInt(1)
			writeInt(quantity)
		}

		if (storeExtraPrice == null)
			writeInt(0)
		else {
			writeInt(1)
			writeDouble(storeExtraPrice)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<Extra> {
		override fun createFromParcel(parcel: Parcel): Extra {
			// Arguments are evaluated in order, so each flag read comes right before its value. A
			// flag of 0 yields null and skips the value read.
			return Extra(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readDouble()
			)
		}

		override fun newArray(size: Int): Array<Extra?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Extra> = Creator()
	}

}
