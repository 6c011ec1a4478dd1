/*
 * Carries the QR order list's arguments as an array of QrOrder. toBundle and Companion.fromBundle
 * both use the key dataList. A null array survives the round trip, because putParcelableArray
 * stores the key with a null value.
 */
package com.galtenix.app.ui.qr;

import android.os.Bundle;
import android.os.Parcelable;

import com.galtenix.app.vo.order.qr.QrOrder;

import java.util.Arrays;

/**
 * The arguments of the QR order list: the orders the scanned store code found ("dataList", may be
 * null).
 */
public final class QrOrderFragmentArgs {
    public final QrOrder[] dataList;

    public QrOrderFragmentArgs(QrOrder[] dataList) {
        this.dataList = dataList;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("dataList", this.dataList);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the arrays element by element, so two args built from distinct arrays of equal
        // orders are equal; two null lists are equal too.
        return this == object
                || (object instanceof QrOrderFragmentArgs && Arrays.equals(this.dataList, ((QrOrderFragmentArgs) object).dataList));
    }

    @Override
    public final int hashCode() {
        // Consistent with equals; a null list hashes to 0.
        return Arrays.hashCode(this.dataList);
    }

    @Override
    public final String toString() {
        return "QrOrderFragmentArgs(dataList=" + Arrays.toString(this.dataList) + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** A bundle without "dataList" is an error; a null list is allowed. */
        public static QrOrderFragmentArgs fromBundle(Bundle bundle) {
            bundle.setClassLoader(QrOrderFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("dataList")) {
                throw new IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue");
            }
            Parcelable[] parcelables = bundle.getParcelableArray("dataList");
            QrOrder[] dataList = null;
            if (parcelables != null) {
                dataList = new QrOrder[parcelables.length];
                // A Parcelable[] cannot be cast to QrOrder[], so the elements are copied one by
                // one. An element that is not a QrOrder makes arraycopy throw ArrayStoreException.
                System.arraycopy(parcelables, 0, dataList, 0, parcelables.length);
            }
            return new QrOrderFragmentArgs(dataList);
        }
    }
}
