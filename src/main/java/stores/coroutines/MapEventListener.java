/*
 * Turns both kinds of map event it receives into a ZoomLocation and hands it to the view model's
 * zoomLocation through l(). The two handlers are identical. Each reads the map's bounding box to
 * fill in the centre point and a north-east corner built from the box's northern latitude and
 * eastern longitude.
 */
package stores.coroutines;

import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.location.ZoomLocation;

import org.osmdroid.events.MapListener;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class MapEventListener implements dk.c_2 {
    public final Stores stores;

    public MapEventListener(Stores fragment) {
        this.stores = fragment;
    }

    @Override
    public final void a(dk.d_2 event) {
        ZoomLocation zoomLocation = new ZoomLocation(null, null);
        MapView mapView = event.a;
        // The centre stays null when the event carries no map or the map has no bounding box.
        GeoPoint geoPoint = null;
        if (mapView != null) {
            BoundingBox boundingBox = mapView.getBoundingBox();
            if (boundingBox != null) {
                geoPoint = boundingBox.getCenterWithDateLine();
            }
        }
        zoomLocation.setCenterLocation(geoPoint);
        // Each corner coordinate falls back to 0.0 on its own, so a missing box yields the point
        // (0.0, 0.0) rather than null; the box is fetched again for each value.
        double lonEast = 0.0;
        BoundingBox northBox;
        double latNorth;
        if (mapView != null && (northBox = mapView.getBoundingBox()) != null) {
            latNorth = northBox.getLatNorth();
        } else {
            latNorth = 0.0;
        }
        if (mapView != null) {
            BoundingBox eastBox = mapView.getBoundingBox();
            if (eastBox != null) {
                lonEast = eastBox.getLonEast();
            }
        }
        zoomLocation.setNorthEastLocation(new GeoPoint(latNorth, lonEast));
        String[] strArr = Stores.PERMISSIONS;
        this.stores.getStoresViewModel().zoomLocation.l(zoomLocation);
    }

    @Override
    public final void b(dk.e_2 event) {
        // Same steps as a(): the centre is null and the corner coordinates are 0.0 when the map or
        // its bounding box is missing.
        ZoomLocation zoomLocation = new ZoomLocation(null, null);
        MapView mapView = event.a;
        GeoPoint geoPoint = null;
        if (mapView != null) {
            BoundingBox boundingBox = mapView.getBoundingBox();
            if (boundingBox != null) {
                geoPoint = boundingBox.getCenterWithDateLine();
            }
        }
        zoomLocation.setCenterLocation(geoPoint);
        double lonEast = 0.0;
        BoundingBox northBox;
        double latNorth;
        if (mapView != null && (northBox = mapView.getBoundingBox()) != null) {
            latNorth = northBox.getLatNorth();
        } else {
            latNorth = 0.0;
        }
        if (mapView != null) {
            BoundingBox eastBox = mapView.getBoundingBox();
            if (eastBox != null) {
                lonEast = eastBox.getLonEast();
            }
        }
        zoomLocation.setNorthEastLocation(new GeoPoint(latNorth, lonEast));
        String[] strArr = Stores.PERMISSIONS;
        this.stores.getStoresViewModel().zoomLocation.l(zoomLocation);
    }
}
