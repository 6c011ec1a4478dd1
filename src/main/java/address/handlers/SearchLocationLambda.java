/*
 * Geocodes a search string and moves the fragment's map to the first match, recording the string
 * as the fragment's previousAddressLine.
 */
package address.handlers;

import android.location.Geocoder;

import com.galtenix.app.ui.auth.address.AddressFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchLocationLambda extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public SearchLocationLambda(AddressFragment addressFragment) {
        super(1);
        this.fragment = addressFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String searchKey = (String) obj;
        Intrinsics.checkNotNullParameter(searchKey, "searchKey");
        AddressFragment addressFragment = fragment;
        // Stored before geocoding, so the string is kept even when the lookup below fails;
        // ShowSearchDialogLambda later passes this value to its dialog.
        addressFragment.previousAddressLine = searchKey;
        try {
            // getFromLocationName asks for at most one result and runs on the calling thread; if
            // it throws, for example Geocoder's IOException, moveMapToAddress is skipped and the
            // trace is only printed.
            addressFragment.moveMapToAddress(new Geocoder(addressFragment.X(), Locale.getDefault()).getFromLocationName(searchKey, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
