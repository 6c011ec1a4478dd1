/*
 * Resolves a geocoding result to a city name for the stores filter callback. onGeocode takes the
 * locality of the first address and rewrites two localities, Santa Cruz and Los Baños, to the
 * short forms the callback receives. Any other locality, null included, is passed on unchanged.
 */
package app.ui3;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import stores.coroutines.StoresFilterNameCallback;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CityNameResolver implements Geocoder.GeocodeListener
{
    public final Function1 callback;

    public CityNameResolver(final StoresFilterNameCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onGeocode(final List addresses) {
        final Function1 callback = this.callback;
        // The quoted strings are only the names reported on failure; a null callback or a null
        // list throws here.
        Intrinsics.checkNotNullParameter(callback, "$resp");
        Intrinsics.checkNotNullParameter(addresses, "it");
        // An empty address list gives a null locality.
        final String locality = addresses.isEmpty() ? null : ((Address)addresses.get(0)).getLocality();
        final String name;
        // areEqual compares null-safely, so a null locality falls through to the else branch and
        // null is passed on.
        if (Intrinsics.areEqual(locality, "Santa Cruz")) {
            name = "Sta Cruz";
        }
        else if (Intrinsics.areEqual(locality, "Los Ba\u00f1os")) {
            name = "Los Banos";
        }
        else {
            name = locality;
        }

        callback.invoke(name);
    }
}
