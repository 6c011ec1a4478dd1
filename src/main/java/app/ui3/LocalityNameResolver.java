/*
 * Turns a geocoding result into a locality name for a caller-supplied callback. onGeocode passes
 * null for an empty list. Otherwise it passes the first address's locality, with Santa Cruz
 * shortened to Sta Cruz and Los Baños spelled Los Banos without the tilde.
 */
package app.ui3;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalityNameResolver implements Geocoder.GeocodeListener
{
    public final Function1 callback;

    public LocalityNameResolver(final Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onGeocode(final List addresses) {
        final Function1 callback = this.callback;
        // Throws if the callback or the address list is null.
        Intrinsics.checkNotNullParameter(callback, "$resp");
        Intrinsics.checkNotNullParameter(addresses, "it");
        // An empty list passes null, as a missing locality does.
        if (addresses.isEmpty()) {
            callback.invoke(null);
            return;
        }
        final String locality = ((Address)addresses.get(0)).getLocality();
        final String name;
        // areEqual is null-safe, so a null locality reaches the else branch and null is passed on.
        if (Intrinsics.areEqual(locality, "Santa Cruz")) {
            name = "Sta Cruz";
        }
        else if (Intrinsics.areEqual(locality, "Los Ba\u00f1os")) {
            name = "Los Banos";
        }
        else {
            // Reads the locality from the first address again rather than reusing the value above.
            name = ((Address)addresses.get(0)).getLocality();
        }

        callback.invoke(name);
    }
}
