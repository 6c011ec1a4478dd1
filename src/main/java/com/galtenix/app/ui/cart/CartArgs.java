/*
 * Holds the two navigation arguments of the cart screen, a page string and a CartCheckout, and
 * rebuilds them from a Bundle. Factory.fromBundle checks the keys in a fixed order, "page" first
 * and then "data". It turns a missing key or a null value into an IllegalArgumentException, so a
 * CartArgs built that way never holds null. The static fromBundle only forwards to it, and equals,
 * hashCode and toString all work on the same two fields.
 */
package com.galtenix.app.ui.cart;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;

import com.galtenix.app.vo.cart.CartCheckout;

import java.io.Serializable;

import pi.k_2;

public final class CartArgs {
    public final String page;
    public final CartCheckout data;

    public CartArgs(String page, CartCheckout data) {
        this.page = page;
        this.data = data;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartArgs)) {
            return false;
        }
        CartArgs cartArgs = (CartArgs) obj;
        if (!k_2.b(this.page, cartArgs.page)) {
            return false;
        }
        return k_2.b(this.data, cartArgs.data);
    }

    public final int hashCode() {
        // Combines the fields as 31 times the page hash plus the data hash; both fields are
        // dereferenced, which relies on the non-null values that fromBundle ensures.
        return this.data.hashCode() + (this.page.hashCode() * 31);
    }

    public final String toString() {
        return "CartArgs(page=" + this.page + ", data=" + this.data + ")";
    }

    /**
     * The Kotlin screen reads its arguments as CartArgs.fromBundle; the same as Factory.fromBundle.
     */
    public static CartArgs fromBundle(Bundle bundle) {
        return Factory.fromBundle(bundle);
    }

    public static final class Factory {
        public static CartArgs fromBundle(Bundle bundle) {
            if (!f_2.p(bundle, "bundle", CartArgs.class, "page")) {
                throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
            }
            // Reached only after the key check passed; a key that is present but holds null still
            // fails on the check that follows.
            String string = bundle.getString("page");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("data")) {
                // Both tests are on the class itself, so the outcome is the same on every call;
                // the cast below relies on one of them holding.
                if (Parcelable.class.isAssignableFrom(CartCheckout.class) || Serializable.class.isAssignableFrom(CartCheckout.class)) {
                    CartCheckout cartCheckout = (CartCheckout) bundle.get("data");
                    if (cartCheckout == null) {
                        throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                    }
                    return new CartArgs(string, cartCheckout);
                }
                throw new UnsupportedOperationException(CartCheckout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
