/*
 * Click handler for the address fragment whose behaviour is chosen by action. Action 0 hides the
 * location layout and opens a ConfirmAddressDialog. Any other value recentres the map on the
 * session's current location and stores that point as the selected location. The fragment's
 * binding and mapController must be set before a click arrives; a null one ends in pi.k_2.n and a
 * thrown exception.
 */
package address.handlers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AddressBinding;
import session.SessionManager;
import app.dialog.ConfirmAddressDialog;
import app.ui3.ViewUtils2;
import com.galtenix.app.ui.auth.address.AddressFragment;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.location.CurrentLocation;

public final class AddressFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final AddressFragment fragment;

    public AddressFragmentClickListener(AddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AddressLocationResp addressLocationResp;
        ConfirmAddressDialog confirmAddressDialog;
        int i = this.action;
        AddressFragment fragment = this.fragment;
        switch (i) {
            case 0:
                String[] locationPermissions = AddressFragment.LOCATION_PERMISSIONS;
                pi.k_2.g(fragment, "this$0");
                AddressBinding addressBinding = fragment.binding;
                // If pi.k_2.n returns, throw null still raises a NullPointerException, so the
                // click never goes on without a binding.
                if (addressBinding == null) {
                    pi.k_2.n("binding");
                    throw null;
                }
                ConstraintLayout consLocation = addressBinding.consLocation;
                pi.k_2.f(consLocation, "consLocation");
                ViewUtils2.setGoneOrInvisible(consLocation, 1);
                // With a preset location, the dialog gets TRUE, the fragment's address location
                // and a confirm callback. Otherwise it gets FALSE, no location and
                // LocateCurrentLambda instead, with a different final int argument (16 versus 40).
                if (fragment.isLocationPreset()) {
                    String str = fragment.addressLine;
                    String str2 = fragment.previousAddressLine;
                    addressLocationResp = fragment.getAddressLocation();
                    confirmAddressDialog = new ConfirmAddressDialog(str, str2, Boolean.TRUE, addressLocationResp, null, new ConfirmAddressLambdaA(fragment), new HideLocationLayoutLambdaA(fragment), 16);
                } else {
                    confirmAddressDialog = new ConfirmAddressDialog(fragment.addressLine, fragment.previousAddressLine, Boolean.FALSE, null, new LocateCurrentLambda(fragment), null, new HideLocationLayoutLambdaB(fragment), 40);
                }
                confirmAddressDialog.k0(fragment.W().getSupportFragmentManager(), "AddressFragment");
                return;
            default:
                String[] permissions = AddressFragment.LOCATION_PERMISSIONS;
                pi.k_2.g(fragment, "this$0");
                CurrentLocation currentLocation = SessionManager.getCurrentLocation();
                // Each coordinate falls back to 0.0 on its own when there is no session location
                // or that coordinate is null; for example, latitude 12.5 with a null longitude
                // gives GeoPoint(12.5, 0.0).
                double longitude = 0.0d;
                Double latitudeValue;
                double latitude;
                if (currentLocation != null && (latitudeValue = currentLocation.getLatitude()) != null) {
                    latitude = latitudeValue;
                } else {
                    latitude = 0.0d;
                }
                CurrentLocation currentLocation2 = SessionManager.getCurrentLocation();
                if (currentLocation2 != null) {
                    Double longitudeValue = currentLocation2.getLongitude();
                    if (longitudeValue != null) {
                        longitude = longitudeValue;
                    }
                }
                org.osmdroid.util.GeoPoint geoPoint = new org.osmdroid.util.GeoPoint(latitude, longitude);
                org.osmdroid.api.IMapController mapController = fragment.mapController;
                if (mapController == null) {
                    pi.k_2.n("mapController");
                    throw null;
                }
                ((org.osmdroid.views.MapController) mapController).setZoom(25);
                org.osmdroid.api.IMapController mapController2 = fragment.mapController;
                if (mapController2 != null) {
                    ((org.osmdroid.views.MapController) mapController2).setCenter(geoPoint);
                } else {
                    pi.k_2.n("mapController");
                    throw null;
                }
                fragment.selectedLocation = geoPoint;
                return;
        }
    }
}
