/*
 * Holds and validates the four navigation arguments of the Cyvoza web screen. Companion.fromBundle
 * reads add_cyvoza_type, page_title, url_str and data in that order, throws
 * IllegalArgumentException at the first missing or null one, and otherwise builds an instance.
 * equals, hashCode and toString all work over the same four fields.
 */
package com.galtenix.app.ui.auth.cyvoza;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;

import util.HashUtils;

import com.galtenix.app.vo.checkout.SuccessCheckout;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the Cyvoza web screen. All four are required and are non-null when built through
 * fromBundle.
 */
public final class CyvozaWebFragmentArgs {
    public static final class Companion {
        /**
         * Each key is checked for presence and then for a non-null value before the next key is
         * read, so the exception always names the first bad key in the order add_cyvoza_type,
         * page_title, url_str, data.
         */
        public static CyvozaWebFragmentArgs fromBundle(Bundle bundle) {
            CyvozaWebFragmentArgs result;

            // Only this key goes through f_2.p. A false result is reported as the key being
            // absent.
            if (!f_2.p(bundle, "bundle", CyvozaWebFragmentArgs.class, "add_cyvoza_type")) {
                throw new IllegalArgumentException("Required argument \"add_cyvoza_type\" is missing and does not have an android:defaultValue");
            }

            String addCyvozaType = bundle.getString("add_cyvoza_type");

            // A key that is present but maps to null still fails, with the non-null message rather
            // than the missing one.
            if (addCyvozaType == null) {
                throw new IllegalArgumentException("Argument \"add_cyvoza_type\" is marked as non-null but was passed a null value.");
            }

            if (!bundle.containsKey("page_title")) {
                throw new IllegalArgumentException("Required argument \"page_title\" is missing and does not have an android:defaultValue");
            }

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

            // The test depends only on how SuccessCheckout is declared, not on the bundle. Either
            // every call reaches the read below, or every call throws at the end.
            if (Parcelable.class.isAssignableFrom(SuccessCheckout.class) ||
                    Serializable.class.isAssignableFrom(SuccessCheckout.class)) {

                // bundle.get returns the stored object uncast, so a value of another type under
                // data throws ClassCastException here, before the null check.
                SuccessCheckout checkout = (SuccessCheckout) bundle.get("data");

                if (checkout == null) {
                    throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
                }

                result = new CyvozaWebFragmentArgs(
                        addCyvozaType,
                        pageTitle,
                        urlStr,
                        (SuccessCheckout) checkout
                );

                return result;
            }

            throw new UnsupportedOperationException(SuccessCheckout.class.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /**
     * No null checks here. hashCode dereferences addCyvozaType and data, so callers outside
     * fromBundle must pass non-null values.
     */
    public CyvozaWebFragmentArgs(String addCyvozaType,
                                String pageTitle,
                                String urlStr,
                                SuccessCheckout data) {
        this.addCyvozaType = addCyvozaType;
        this.pageTitle = pageTitle;
        this.urlStr = urlStr;
        this.data = data;
    }

    @Override
    public final int hashCode() {
        // Starts from addCyvozaType, folds in pageTitle and then urlStr through HashUtils.combine,
        // and adds data's hash last. All four fields feed the result, as they feed equals.
        int result = this.addCyvozaType.hashCode();
        result = HashUtils.combine(this.pageTitle, result * 31, 31);
        return this.data.hashCode() + HashUtils.combine(this.urlStr, result, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CyvozaWebFragmentArgs)) {
            return false;
        }

        CyvozaWebFragmentArgs otherArgs = (CyvozaWebFragmentArgs) other;

        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.addCyvozaType, otherArgs.addCyvozaType)) {
            return false;
        } else if (!Intrinsics.areEqual(this.pageTitle, otherArgs.pageTitle)) {
            return false;
        } else if (!Intrinsics.areEqual(this.urlStr, otherArgs.urlStr)) {
            return false;
        } else if (!Intrinsics.areEqual(this.data, otherArgs.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        // Produces text such as CyvozaWebFragmentArgs(addCyvozaType=a, pageTitle=b, urlStr=c,
        // data=...), with data rendered by its own toString.
        return "CyvozaWebFragmentArgs(addCyvozaType=" +
                this.addCyvozaType + ", pageTitle=" + this.pageTitle + ", urlStr=" +
                this.urlStr + ", data=" + this.data + ')';
    }

    /**
     * All four fields are final, so an instance never changes after construction. The constructor
     * stores the SuccessCheckout reference it was given.
     */
    public final String addCyvozaType;
    public final String pageTitle;
    public final String urlStr;
    public final SuccessCheckout data;
}
