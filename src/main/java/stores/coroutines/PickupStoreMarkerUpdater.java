/*
 * Redraws the store pins on the osmdroid map when a pickup store request succeeds. It empties the
 * fragment's marker folder and builds one pin marker with an info window for each returned store.
 * It then makes sure the folder is on the map's overlays and records each store's coordinate in
 * filteredStoreList. Results with any other status are ignored.
 */
package stores.coroutines;

import com.galtenix.app.R;
import app.location.StoreMarkerInfoWindow;
import com.galtenix.app.ui.stores.Stores;
import app.ui3.AlertDialogs;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.store.PickupStore;
import com.galtenix.app.vo.store.RequestPickupStore;
import com.galtenix.app.vo.store.StoreCoordinate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class PickupStoreMarkerUpdater extends Lambda implements Function1 {
    public final Stores stores;

    public PickupStoreMarkerUpdater(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override
    public final Object invoke(Object obj) {
        List<PickupStore> stores;
        Resource<RequestPickupStore> resource = (Resource) obj;
        Status status2 = resource.getStatus();
        Stores stores2 = this.stores;
        switch (status2) {
            case SUCCESS:
                RequestPickupStore data = resource.getData();
                // Missing data counts as zero stores, so the loop below is skipped and the map
                // only loses its old pins.
                if (data != null) {
                    stores = data.getStores();
                } else {
                    stores = null;
                }
                bk.b_2 storeMarkerFolder = stores2.mMarkers;
                ArrayList<Marker> arrayList = storeMarkerFolder.d;
                // Old pins are removed before new ones are added, so markers do not pile up across
                // results.
                if (!arrayList.isEmpty()) {
                    stores2.mMarkers.d.clear();
                }
                int size = stores != null ? stores.size() : 0;
                for (int i = 0; i < size; i++) {
                    PickupStore store = stores != null ? stores.get(i) : null;
                    bk.b_2 storeMarkerFolder3 = stores2.mMarkers;
                    Object obj2 = Marker.class;
                    MapView mapView = stores2.binding.mapView;
                    Marker marker = new Marker(mapView);
                    StoreCoordinate storeCoordinate = store != null ? store.getStoreCoordinate() : null;
                    double d = 0.0;
                    // Coordinate X is used as latitude and Y as longitude. A missing store,
                    // coordinate or value falls back to 0.0, so such a pin lands at (0.0, 0.0).
                    double doubleValue = (storeCoordinate == null || storeCoordinate.getX() == null) ? 0.0 : storeCoordinate.getX().doubleValue();
                    StoreCoordinate storeCoordinate2 = store != null ? store.getStoreCoordinate() : null;
                    if (storeCoordinate2 != null && storeCoordinate2.getY() != null) {
                        d = storeCoordinate2.getY().doubleValue();
                    }
                    GeoPoint geoPoint = new GeoPoint(0.0, 0.0);
                    geoPoint.setLatitude(doubleValue);
                    geoPoint.setLongitude(d);
                    geoPoint.setAltitude(0.0);
                    marker.setPosition(geoPoint);
                    marker.setTitle(store != null ? store.getStoreName() : null);
                    marker.setIcon(AlertDialogs.getDrawableCompat(stores2.W(), R.drawable.ic_pin));
                    marker.setInfoWindow(new StoreMarkerInfoWindow(stores2.binding.mapView, store));
                    // Anchor (0.5, 1.0) puts the bottom centre of the pin icon on the store's
                    // position.
                    marker.setAnchor(0.5f, 1.0f);
                    marker.setFlat(false);
                    // Each pin opens its StoreMarkerInfoWindow at once rather than waiting for a
                    // tap.
                    marker.showInfoWindow();
                    storeMarkerFolder3.d.add(marker);
                    // The folder is added to the overlays only if it is absent, so repeated
                    // results do not stack duplicate overlays.
                    if (!stores2.binding.mapView.getOverlays().contains(stores2.mMarkers)) {
                        stores2.binding.mapView.getOverlays().add(stores2.mMarkers);
                    }
                    // filteredStoreList is appended to here and not cleared; a null store adds a
                    // null entry.
                    stores2.filteredStoreList.add(store != null ? store.getStoreCoordinate() : null);
                }
                // The map is redrawn here only when its zoom level is exactly 13.
                if (stores2.binding.mapView.getZoomLevel() == 13) {
                    stores2.binding.mapView.invalidate();
                }
                break;

            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
