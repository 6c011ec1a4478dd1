/*
 * Holds the single OrderDetail navigation argument of the rider map screen and converts it to and
 * from a Bundle under the key "details". fromBundle checks, in order, that the argument is
 * present, that its type can be stored in a bundle, and that it is non-null, throwing for each
 * failed check. toBundle writes it back as a Parcelable. Equality and hash code depend only on
 * details.
 */
package com.galtenix.app.ui.orders.rider;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.f_2;

import com.galtenix.app.vo.order.OrderDetail;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RiderMapFragmentArgs {
    
    /**
     * fromBundle never stores null here, but the public constructor does not check its argument.
     */
    public final OrderDetail details;

    public RiderMapFragmentArgs(OrderDetail details) {
        this.details = details;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RiderMapFragmentArgs)) {
            return false;
        }
        RiderMapFragmentArgs other = (RiderMapFragmentArgs) object;
        if (!Intrinsics.areEqual(this.details, other.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // If the constructor was given null, this throws NullPointerException, whereas equals and
        // toString still work.
        return this.details.hashCode();
    }

    @Override
    public final String toString() {
        return "RiderMapFragmentArgs(details=" + this.details + ")";
    }

    /** The arguments as the navigation bundle (key "details"). */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("details", this.details);
        return bundle;
    }

    public static final class Companion {
        /**
         * The first failed check decides the exception. When f_2.p returns false, the argument is
         * reported as missing, before the type and null checks.
         */
        public static RiderMapFragmentArgs fromBundle(Bundle bundle) {
            if (f_2.p(bundle, "bundle", RiderMapFragmentArgs.class, "details")) {
                if (Parcelable.class.isAssignableFrom(OrderDetail.class) ||
                    Serializable.class.isAssignableFrom(OrderDetail.class)) {
                    // The value is read untyped and cast, so a "details" entry of another type
                    // throws ClassCastException here.
                    OrderDetail detail = (OrderDetail) bundle.get("details");
                    if (detail != null) {
                        return new RiderMapFragmentArgs(detail);
                    }
                    throw new IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(OrderDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue");
        }
    }

}
