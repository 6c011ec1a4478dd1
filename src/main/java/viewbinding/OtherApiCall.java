/*
 * Holds the rider map layout's root and map view, each set once at construction, so the screen
 * reaches them without lookups.
 */
package viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the rider map screen (layout fragment_rider_map): its root and the map view.
 * kind tells the layout the binding was made for (20 is the rider map).
 */
public final class OtherApiCall {
    public final ConstraintLayout root;
    /**
     * Kept as given; nothing here checks its value.
     */
    public final int kind;
    public final View mapView;

    public OtherApiCall(ConstraintLayout root, int kind, View mapView) {
        this.root = root;
        this.kind = kind;
        this.mapView = mapView;
    }
}
