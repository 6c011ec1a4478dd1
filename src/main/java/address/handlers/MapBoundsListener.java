/*
 * Both callbacks run the same steps, so either event type leads to one onMapCenterChanged call
 * with the center from the bounding box's getCenterWithDateLine, read from the MapView held in the
 * event's field a.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressFragment;

import kotlin.jvm.internal.Intrinsics;

import org.osmdroid.views.MapView;

// Passes the center of the visible map area to the fragment after scrolling or zooming.
public final class MapBoundsListener implements dk.c_2 {
    public final AddressFragment fragment;

    public MapBoundsListener(AddressFragment addressFragment) {
        this.fragment = addressFragment;
    }

    @Override // dk.c_2
    public final void a(dk.d_2 event)
    {
        Intrinsics.checkNotNullParameter(event, "event");
        MapView mapView = event.a;
        // A missing MapView gives a null bounding box, and the fragment then still gets
        // onMapCenterChanged with null, not a skipped call.
        org.osmdroid.util.BoundingBox boundingBox = mapView != null ? mapView.getBoundingBox() : null;
        AddressFragment.onMapCenterChanged(fragment, boundingBox != null ? boundingBox.getCenterWithDateLine() : null);
    }

    @Override // dk.c_2
    public final void b(dk.e_2 event)
    {
        Intrinsics.checkNotNullParameter(event, "event");
        MapView mapView = event.a;
        // Same null chain as the other handler: a null MapView or bounding box yields a null
        // center passed to the fragment.
        org.osmdroid.util.BoundingBox boundingBox = mapView != null ? mapView.getBoundingBox() : null;
        AddressFragment.onMapCenterChanged(fragment, boundingBox != null ? boundingBox.getCenterWithDateLine() : null);
    }
}
