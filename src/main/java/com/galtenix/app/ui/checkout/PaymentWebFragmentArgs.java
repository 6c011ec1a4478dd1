/*
 * Holds three arguments (a page title, a URL string and a SuccessCheckout) and rebuilds them from
 * a Bundle. Companion.fromBundle reads page_title, url_str and data in that order and throws on
 * the first one that is missing or null, so an object it returns has three non-null fields.
 * PaymentWebFragmentArgsFactory only forwards to it. equals, hashCode and toString all go by those
 * three fields.
 */
package com.galtenix.app.ui.checkout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;

import com.galtenix.app.vo.checkout.SuccessCheckout;

import java.io.Serializable;

import pi.Intrinsics;

public final class PaymentWebFragmentArgs {

    public final SuccessCheckout data;

    public final String pageTitle;

    public final String urlStr;

    public static final class Companion {
        public static PaymentWebFragmentArgs fromBundle(Bundle bundle) {
            if (!f_2.p(bundle, "bundle", PaymentWebFragmentArgs.class, "page_title")) {
                throw new IllegalArgumentException("Required argument \"page_title\" is missing and does not have an android:defaultValue");
            }
            // A key that is present but holds null passes the presence check and then fails this
            // null check, so either exception can be thrown for the same key.
            String pageTitle = bundle.getString("page_title");
            if (pageTitle == null) {
                throw new IllegalArgumentException("Argument \"page_title\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("url_str")) {
                throw new IllegalArgumentException("Required argument \"url_str\" is missing and does not have an android:defaultValue");
            }
            String urlStr = bundle.getString("url_str");
            if (urlStr == null) {
                throw new IllegalArgumentException("Argument \"url_str\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("data")) {
                throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
            }
            // Both tests are on the fixed SuccessCheckout class, not on the stored value, so this
            // step gives the same outcome on every call and runs before the bundle value is read.
            if (!Parcelable.class.isAssignableFrom(SuccessCheckout.class) && !Serializable.class.isAssignableFrom(SuccessCheckout.class)) {
                throw new UnsupportedOperationException(SuccessCheckout.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The stored object is cast directly, so a value of another type under data throws
            // ClassCastException.
            SuccessCheckout successCheckout = (SuccessCheckout) bundle.get("data");
            if (successCheckout == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            // Arguments go in constructor order (title, URL, data), which differs from the order
            // the fields are declared.
            return new PaymentWebFragmentArgs(pageTitle, urlStr, successCheckout);
        }
    }

    /** The same reader under the name the fragment calls. */
    public static final class PaymentWebFragmentArgsFactory {
        public static PaymentWebFragmentArgs fromBundle(Bundle bundle) {
            return Companion.fromBundle(bundle);
        }
    }

    /**
     * Does no null checks of its own; hashCode below calls hashCode on each field, so it needs all
     * three to be non-null.
     */
    public PaymentWebFragmentArgs(String pageTitle, String urlStr, SuccessCheckout data) {
        this.pageTitle = pageTitle;
        this.urlStr = urlStr;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentWebFragmentArgs)) {
            return false;
        }
        PaymentWebFragmentArgs paymentWebFragmentArgs = (PaymentWebFragmentArgs) obj;
        // Compares the fields pairwise through Intrinsics.b and returns false at the first pair it
        // rejects; any object that is not a PaymentWebFragmentArgs is unequal.
        if (!Intrinsics.b(this.pageTitle, paymentWebFragmentArgs.pageTitle) || !Intrinsics.b(this.urlStr, paymentWebFragmentArgs.urlStr) || !Intrinsics.b(this.data, paymentWebFragmentArgs.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to pageTitle*961 + urlStr*31 + data; with hashes 1, 2 and 3 that gives 961 + 62
        // + 3 = 1026.
        return this.data.hashCode() + (this.urlStr.hashCode() + this.pageTitle.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // With title Pay, URL u and data d the result is PaymentWebFragmentArgs(pageTitle=Pay,
        // urlStr=u, data=d).
        StringBuilder sb2 = new StringBuilder("PaymentWebFragmentArgs(pageTitle=");
        sb2.append(this.pageTitle);
        sb2.append(", urlStr=");
        sb2.append(this.urlStr);
        sb2.append(", data=");
        sb2.append(this.data);
        sb2.append(')');
        return sb2.toString();
    }
}
