/*
 * Holds the two navigation arguments for the store products screen, a PickupStore and a
 * FilterProductTrig, and rebuilds them from a Bundle. fromBundle reads the keys data and
 * filter_data. Each check throws its own exception: for a missing key, for an argument type that
 * is neither Parcelable nor Serializable, and for a null value. equals, hashCode and toString are
 * all built from both fields.
 */
package com.galtenix.app.ui.store_products;

import android.os.Bundle;
import android.os.Parcelable;

import com.galtenix.app.vo.filter.FilterProductTrig;
import com.galtenix.app.vo.store.PickupStore;

import java.io.Serializable;

public final class StoreProductsArgs {
    public final PickupStore data;
    public final FilterProductTrig filterData;

    public static final class Companion {
        public static StoreProductsArgs fromBundle(Bundle bundle) {
            // The presence check for data goes through androidx.activity.f_2.p; when it returns
            // false, the argument counts as missing.
            if (!androidx.activity.f_2.p(bundle, "bundle", StoreProductsArgs.class, "data")) {
                throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
            }
            // This tests the declared class, not the stored value, so it only fails if PickupStore
            // implements neither interface; the same holds for FilterProductTrig below.
            if (!Parcelable.class.isAssignableFrom(PickupStore.class) && !Serializable.class.isAssignableFrom(PickupStore.class)) {
                throw new UnsupportedOperationException(PickupStore.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            PickupStore pickupStore = (PickupStore) bundle.get("data");
            // A key that is present but holds a null value still fails here, so fromBundle never
            // returns a null store.
            if (pickupStore == null) {
                throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
            }
            // Unlike data, filter_data is checked with Bundle.containsKey directly.
            if (!bundle.containsKey("filter_data")) {
                throw new IllegalArgumentException("Required argument \"filter_data\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(FilterProductTrig.class) && !Serializable.class.isAssignableFrom(FilterProductTrig.class)) {
                throw new UnsupportedOperationException(FilterProductTrig.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            FilterProductTrig filterProductTrig = (FilterProductTrig) bundle.get("filter_data");
            if (filterProductTrig == null) {
                throw new IllegalArgumentException("Argument \"filter_data\" is marked as non-null but was passed a null value.");
            }
            return new StoreProductsArgs(pickupStore, filterProductTrig);
        }
    }

    /** The arguments in a bundle (as Companion.fromBundle). */
    public static StoreProductsArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /** The store (data). */
    public final PickupStore getPickupStore() {
        return this.data;
    }

    /** The product filter (filterData). */
    public final FilterProductTrig getFilterProductTrig() {
        return this.filterData;
    }

    /**
     * No null checks here. hashCode dereferences both fields, so callers building an instance
     * directly must pass non-null values, as fromBundle does.
     */
    public StoreProductsArgs(PickupStore pickupStore, FilterProductTrig filterProductTrig) {
        this.data = pickupStore;
        this.filterData = filterProductTrig;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreProductsArgs)) {
            return false;
        }
        StoreProductsArgs storeProductsArgs = (StoreProductsArgs) obj;
        return pi.k_2.b(this.data, storeProductsArgs.data) && pi.k_2.b(this.filterData, storeProductsArgs.filterData);
    }

    @Override
    public final int hashCode() {
        // With a data hash of 2 and a filter hash of 5, the result is 5 + 2 * 31 = 67.
        return this.filterData.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StoreProductsArgs(data=" + this.data + ", filterData=" + this.filterData + ')';
    }
}
