/*
 * Shows a location dialog for a confirmed address body, giving it the best known latitude and
 * longitude and an AddressConfirmAction built from the fragment and that body. Latitude and
 * longitude are resolved separately, each with the same fallback order.
 */
package address.handlers;

import android.content.Context;

import com.galtenix.app.ui.auth.address.AddressFragment;
import com.galtenix.app.vo.auth.address.ConfirmAddressBody;
import com.galtenix.app.vo.location.CurrentLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.SessionManager;

import app.ui3.AlertDialogs;

public final class LocateCurrentLambda extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public LocateCurrentLambda(AddressFragment addressFragment) {
        super(1);
        this.fragment = addressFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        final ConfirmAddressBody confirm = (ConfirmAddressBody) obj;
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        AddressFragment addressFragment = fragment;
        Context context = addressFragment.X();
        // Prefer the point picked on the map, else the stored current location.
        org.osmdroid.util.GeoPoint selectedPoint = addressFragment.selectedLocation;
        // Longitude starts as null and stays null when there is neither a map point nor a stored
        // location; latitude gets null through the ternary below in that same case.
        Double longitude = null;
        Double latitude;
        if (selectedPoint != null) {
            latitude = selectedPoint.getLatitude();
        } else {
            CurrentLocation location = SessionManager.getCurrentLocation();
            latitude = location != null ? location.getLatitude() : null;
        }
        // The field is read again for longitude, and SessionManager is queried again, instead of
        // reusing the values from the latitude step.
        org.osmdroid.util.GeoPoint point = addressFragment.selectedLocation;
        if (point != null) {
            longitude = point.getLongitude();
        } else {
            CurrentLocation location = SessionManager.getCurrentLocation();
            if (location != null) {
                longitude = location.getLongitude();
            }
        }
        // Example: no map point and no stored location gives showLocationDialog(context, null,
        // null, action); a picked point supplies both its own coordinates whatever the stored
        // location holds.
        AlertDialogs.showLocationDialog(context, latitude, longitude, new AddressConfirmAction(addressFragment, confirm));
        return Unit.INSTANCE;
    }
}
