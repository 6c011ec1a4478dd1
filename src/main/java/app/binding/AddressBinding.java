/*
 * Holds the four map-screen views passed in by the caller. It looks nothing up and keeps no state
 * beyond these references. btnCurrentLocation is typed as a ConstraintLayout, not a Button.
 */
package app.binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.osmdroid.views.MapView;

/**
 * Views of the map screen for adding or editing an address (layout address_fragment).
 */
public final class AddressBinding {
    public final ConstraintLayout btnCurrentLocation;
    public final Button btnNext;
    public final ConstraintLayout consLocation;
    public final MapView mapView;

    public AddressBinding(ConstraintLayout btnCurrentLocation, Button btnNext, ConstraintLayout consLocation,
                          MapView mapView) {
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnNext = btnNext;
        this.consLocation = consLocation;
        this.mapView = mapView;
    }
}
