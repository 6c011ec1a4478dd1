/*
 * Holds the two required arguments of the item cart sheet: a Product under the key "data" and a
 * ProductCart under "item". ItemCartArgsBundleReader.fromBundle validates a Bundle and builds the
 * instance, which compares by both values.
 */
package com.galtenix.app.ui.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import com.galtenix.app.vo.cart.ProductCart;
import com.galtenix.app.vo.product.Product;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCartArgs {
    public final Product product;
    public final ProductCart productCart;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemCartArgs)) {
            return false;
        } else {
            ItemCartArgs otherArgs = (ItemCartArgs) other;
            if (!Intrinsics.areEqual(this.product, otherArgs.product)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productCart, otherArgs.productCart)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Requires both fields non-null, which fromBundle guarantees. For example, hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.product.hashCode() * 31 + this.productCart.hashCode();
    }

    @Override
    public final String toString() {
        // Labels the fields with their bundle keys, data and item.
        return "ItemCartArgs(data=" + this.product + ", item=" + this.productCart + ")";
    }

    public ItemCartArgs(Product product, ProductCart productCart) {
        this.product = product;
        this.productCart = productCart;
    }

    public static final class ItemCartArgsBundleReader {
        /**
         * Checks run in order (data key present, data type usable, data non-null, then the same
         * for item), and the first failure decides the exception thrown.
         */
        public static ItemCartArgs fromBundle(Bundle bundle) {
            // Sets the app's class loader so the parcelled Product and ProductCart can be rebuilt;
            // the default loader may not find the app's classes.
            bundle.setClassLoader(ItemCartArgs.class.getClassLoader());
            if (!bundle.containsKey("data")) {
                throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
            }
            // Depends only on the class types, so it passes or fails the same way for every
            // bundle.
            if (!Parcelable.class.isAssignableFrom(Product.class) && !Serializable.class.isAssignableFrom(Product.class)) {
                throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key stored with a null value passes containsKey, so this separate null check is
            // needed.
            Product product = (Product) bundle.get("data");
            if (product == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("item")) {
                throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(ProductCart.class) && !Serializable.class.isAssignableFrom(ProductCart.class)) {
                throw new UnsupportedOperationException(ProductCart.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ProductCart productCart = (ProductCart) bundle.get("item");
            if (productCart == null) {
                throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
            }
            return new ItemCartArgs(product, productCart);
        }
    }
}
