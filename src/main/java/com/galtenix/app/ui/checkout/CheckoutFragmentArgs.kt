/*
 * Rebuilds the checkout screen's eleven arguments from an Android Bundle into one immutable value
 * object. The only method, fromBundle, reads the keys one at a time in the order the properties
 * are declared. It checks that each key is present and non-null, converts the parcelable arrays
 * element by element, and calls the constructor only at the end. A missing or null required key
 * stops construction with an IllegalArgumentException that names the key, so a partly valid bundle
 * never yields an instance.
 */
package com.galtenix.app.ui.checkout

import android.os.Bundle
import android.os.Parcelable
import com.galtenix.app.vo.auth.address.AddressLocationResp
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.fee.Fee
import java.io.Serializable

/**
 * Because listData and extras are arrays, the data-class equals and hashCode compare those two
 * properties by reference, not by content.
 */
data class CheckoutFragmentArgs(
  val storeType: String,
  val minimumMinutes: Int,
  val maximumDays: Int,
  val storeId: Int,
  val storeOpeningTime: String,
  val storeClosingTime: String,
  val isOrderAgain: Boolean,
  val listData: Array<CartItem>,
  val extras: Array<CartProductExtras>,
  val feeData: Fee,
  val location: AddressLocationResp
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckoutFragmentArgs {
      // Points the bundle at the app's class loader before any value is read. Without this,
      // unmarshalling the app's CartItem, CartProductExtras, Fee or AddressLocationResp values may
      // fail to resolve those classes.
      bundle.classLoader = CheckoutFragmentArgs::class.java.classLoader
      val __storeType : String?
      if (bundle.containsKey("store_type")) {
        // This key is "store_type" in snake_case, while every other key matches its property name.
        // Callers must write exactly this spelling.
        __storeType = bundle.getString("store_type")
        if (__storeType == null) {
          throw IllegalArgumentException("Argument \"store_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"store_type\" is missing and does not have an android:defaultValue")
      }
      val __minimumMinutes : Int
      if (bundle.containsKey("minimumMinutes")) {
        // containsKey checks only that the key is present. If the value was stored as a different
        // type, getInt returns its default of 0 instead of throwing, so minimumMinutes would
        // silently become 0.
        __minimumMinutes = bundle.getInt("minimumMinutes")
      } else {
        throw IllegalArgumentException("Required argument \"minimumMinutes\" is missing and does not have an android:defaultValue")
      }
      val __maximumDays : Int
      if (bundle.containsKey("maximumDays")) {
        __maximumDays = bundle.getInt("maximumDays")
      } else {
        throw IllegalArgumentException("Required argument \"maximumDays\" is missing and does not have an android:defaultValue")
      }
      val __storeId : Int
      if (bundle.containsKey("storeId")) {
        __storeId = bundle.getInt("storeId")
      } else {
        throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
      }
      val __storeOpeningTime : String?
      if (bundle.containsKey("storeOpeningTime")) {
        __storeOpeningTime = bundle.getString("storeOpeningTime")
        if (__storeOpeningTime == null) {
          throw IllegalArgumentException("Argument \"storeOpeningTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeOpeningTime\" is missing and does not have an android:defaultValue")
      }
      val __storeClosingTime : String?
      if (bundle.containsKey("storeClosingTime")) {
        __storeClosingTime = bundle.getString("storeClosingTime")
        if (__storeClosingTime == null) {
          throw IllegalArgumentException("Argument \"storeClosingTime\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"storeClosingTime\" is missing and does not have an android:defaultValue")
      }
      val __isOrderAgain : Boolean
      if (bundle.containsKey("isOrderAgain")) {
        // The same type-mismatch rule applies here: a non-Boolean value stored under this key
        // reads as false.
        __isOrderAgain = bundle.getBoolean("isOrderAgain")
      } else {
        throw IllegalArgumentException("Required argument \"isOrderAgain\" is missing and does not have an android:defaultValue")
      }
      val __listData : Array<CartItem>?
      if (bundle.containsKey("listData")) {
        // getParcelableArray returns a Parcelable array, which is copied into a typed array of the
        // same length. For example, three stored items give an Array<CartItem> of size 3 holding
        // the same references. Any element that is not a CartItem throws ClassCastException. A
        // null array skips the let block and is rejected just below.
        __listData = bundle.getParcelableArray("listData")?.let {
    @Suppress("UNCHECKED_CAST")
      Array(it.size) { i -> it[i] as CartItem }
    }
        if (__listData == null) {
          throw IllegalArgumentException("Argument \"listData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listData\" is missing and does not have an android:defaultValue")
      }
      val __extras : Array<CartProductExtras>?
      if (bundle.containsKey("extras")) {
        // Follows the same copy-and-cast path as listData, but each element must be a
        // CartProductExtras.
        __extras = bundle.getParcelableArray("extras")?.let {
    @Suppress("UNCHECKED_CAST")
      Array(it.size) { i -> it[i] as CartProductExtras }
    }
        if (__extras == null) {
          throw IllegalArgumentException("Argument \"extras\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"extras\" is missing and does not have an android:defaultValue")
      }
      val __feeData : Fee?
      if (bundle.containsKey("feeData")) {
        // This test looks only at Fee's class, never at the stored value, so it gives the same
        // result on every call. The UnsupportedOperationException is thrown only if Fee implements
        // neither interface.
        if (Parcelable::class.java.isAssignableFrom(Fee::class.java) ||
            Serializable::class.java.isAssignableFrom(Fee::class.java)) {
          // The cast to Fee? throws ClassCastException when a value of another type is stored
          // under the key. A null value passes the cast and is caught by the check below.
          __feeData = bundle.get("feeData") as Fee?
        } else {
          throw
                    UnsupportedOperationException(Fee::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__feeData == null) {
          throw IllegalArgumentException("Argument \"feeData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feeData\" is missing and does not have an android:defaultValue")
      }
      val __location : AddressLocationResp?
      if (bundle.containsKey("location")) {
        if (Parcelable::class.java.isAssignableFrom(AddressLocationResp::class.java) ||
            Serializable::class.java.isAssignableFrom(AddressLocationResp::class.java)) {
          // Behaves like feeData: a wrongly typed stored value fails the cast, and a null value is
          // rejected on the next check.
          __location = bundle.get("location") as AddressLocationResp?
        } else {
          throw
                    UnsupportedOperationException(AddressLocationResp::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__location == null) {
          throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
      }
      // Every nullable local is smart-cast to non-null at this point because each null path has
      // already thrown. The arguments are positional, so their order must match the constructor's
      // property order.
      return CheckoutFragmentArgs(
        __storeType, __minimumMinutes, __maximumDays, __storeId, __storeOpeningTime, __storeClosingTime,
        __isOrderAgain, __listData, __extras, __feeData, __location)
    }
  }
}
