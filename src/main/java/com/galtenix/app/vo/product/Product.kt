/*
 * Holds one product together with its store's details and its list of extras, and passes it
 * between Android components as a Parcelable. Display helpers turn the prices into currency text
 * and an HTML strike-through of the old price, and give equality and availability flags.
 * writeToParcel and CREATOR.createFromParcel form a pair: each nullable number goes out as a
 * presence int (0 for null, 1 then the value), strings go out directly, and the reader must take
 * fields in the same order, so adding or moving a field means changing both.
 */
package com.galtenix.app.vo.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as b_2

import utils.formatCurrency

/**
 * Every field is nullable, so each parcel and display step has to cope with null. productId
 * defaults to 0 and listExtras to an empty list only when the constructor omits them; a parcel
 * round trip keeps a null as null.
 */
data class Product (

    val productId : Int? = 0,

    val storeId : Int?,

    val productName : String?,

    val productImageThumbnail: String?,

    val productImage : String?,

    val productPrice : Double?,

    val originalProductPrice : Double?,

    val productDescription : String?,

    val productAvailability : Int?,

    val storeName : String?,

    val storeImage : String?,

    val storeDescription : String?,

    val storeServiceFee : Double?,

    val hasProductOptions : Int?,

    @b_2("isLiked")
    val liked : Int?,

    val productLikes : Int?,

    val forAdvance : Int?,

    var listExtras : ArrayList<ProductExtra>? = ArrayList()

) : Parcelable {


    /**
     * The current price is passed through the utils formatCurrency extension; that helper decides
     * how a null price is rendered.
     */
    val amount: String get() {
        return productPrice.formatCurrency()
    }


    val originalAmount: String get() {

        // Builds HTML markup: the original price greyed and struck through, two spaces, then the
        // current price, so the caller has to render the result as HTML rather than plain text.
        var price = "<strike><font color=#c4c4c4>"
        price       += originalProductPrice.formatCurrency()
        price       += "</strike></font>"

        price       += "  "

        price       += productPrice.formatCurrency()

        return price
    }


    /**
     * Both prices null gives true, and only one null gives false. Otherwise the two values are
     * compared exactly, so 10.0 and 10.0 give true while 12.0 and 10.0 give false.
     */
    fun isPriceEqual(): Boolean{

        return if(originalProductPrice == null){
            productPrice == null
        }else{
            productPrice != null && originalProductPrice!!.toDouble() == productPrice!!.toDouble()
        }
    }


    /**
     * True only when productAvailability is exactly 0; null, 1 or any other value gives false.
     */
    val isAvailability : Boolean get() = productAvailability != null && productAvailability == 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if(productId == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(productId!!)
        }

        if(storeId == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(storeId!!)
        }

        parcel.writeString(productName)
        parcel.writeString(productImageThumbnail)
        parcel.writeString(productImage)

        if(productPrice == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeDouble(productPrice!!)
        }

        if(originalProductPrice == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeDouble(originalProductPrice!!)
        }

        parcel.writeString(productDescription)

        if(productAvailability == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(productAvailability!!)
        }

        parcel.writeString(storeName)
        parcel.writeString(storeImage)
        parcel.writeString(storeDescription)

        if(storeServiceFee == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeDouble(storeServiceFee!!)
        }

        if(hasProductOptions == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(hasProductOptions!!)
        }

        if(liked == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(liked!!)
        }

        if(productLikes == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(productLikes!!)
        }

        if(forAdvance == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(forAdvance!!)
        }

        // The extras list is written as a flag, then its size, then each extra in turn through
        // ProductExtra.writeToParcel. createFromParcel reads it back with ProductExtra.CREATOR.
        if(listExtras == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(listExtras!!.size)
            for (extra in listExtras!!) {
                extra.writeToParcel(parcel, flags)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Arguments are read in the same order that writeToParcel wrote them and are passed by
            // position, so each presence flag is read before its value; reading one field out of
            // step shifts every later field.
            return Product(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else {
                    // list is written as its size followed by each extra
                    val size = parcel.readInt()
                    // Capacity is preset to the count that was read, and mapTo then appends one
                    // extra for each index.
                    val listExtras = ArrayList<ProductExtra>(size)
                    (0 until size).mapTo(listExtras){
                        ProductExtra.CREATOR.createFromParcel(parcel)
                    }
                    listExtras
                }
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
