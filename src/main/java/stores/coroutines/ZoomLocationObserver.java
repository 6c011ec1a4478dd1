/*
 * Turns a map zoom change into a nearby-stores query. It measures the distance from the view's
 * center to its north-east corner and sends that as the search distance, with the center
 * coordinates, through NearbyStoresFetcher. It then observes the returned LiveData with stores.x()
 * and an ObserverAdapter wrapping PickupStoreMarkerUpdater.
 */
package stores.coroutines;

import android.location.Location;

import androidx.lifecycle.LiveData;

import app.repository.NearbyStoresFetcher;
import app.repository.StoreRepo;
import kotlin.Unit;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.ui.stores.Stores.ObserverAdapter;
import com.galtenix.app.vo.location.ZoomLocation;
import com.galtenix.app.vo.store.QueryBodyStore;
import org.osmdroid.util.GeoPoint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZoomLocationObserver extends Lambda implements Function1 {
    public final Stores stores;

    public ZoomLocationObserver(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        GeoPoint centerLocation;
        GeoPoint centerLocation2;
        GeoPoint centerLocation3;
        ZoomLocation zoomLocation = (ZoomLocation) obj;
        String[] strArr = Stores.PERMISSIONS;
        Stores stores = this.stores;
        stores.getClass();
        // These Location objects exist only to use Location.distanceTo; their coordinates are set
        // by hand below.
        Location location = new Location("");
        if (zoomLocation != null) {
            centerLocation = zoomLocation.getCenterLocation();
        } else {
            centerLocation = null;
        }
        // A missing zoom location or center point falls back to 0.0 for that coordinate.
        double d = 0.0;
        if (centerLocation != null) {
            d = centerLocation.getLatitude();
        }
        location.setLatitude(d);
        if (zoomLocation != null) {
            centerLocation2 = zoomLocation.getCenterLocation();
        } else {
            centerLocation2 = null;
        }
        double d2 = 0.0;
        if (centerLocation2 != null) {
            d2 = centerLocation2.getLongitude();
        }
        location.setLongitude(d2);
        Location location2 = new Location("");
        if (zoomLocation != null) {
            centerLocation3 = zoomLocation.getNorthEastLocation();
        } else {
            centerLocation3 = null;
        }
        double d3 = 0.0;
        if (centerLocation3 != null) {
            d3 = centerLocation3.getLatitude();
        }
        location2.setLatitude(d3);
        double d4 = 0.0;
        if (zoomLocation != null) {
            GeoPoint northEastLocation = zoomLocation.getNorthEastLocation();
            if (northEastLocation != null) {
                d4 = northEastLocation.getLongitude();
            }
        }
        location2.setLongitude(d4);
        // distanceTo returns meters as a float, e.g. a center at (0,0) and a corner at (0,0.01)
        // are about 1113 m apart. A missing center but present corner measures from (0,0).
        float distanceTo = location.distanceTo(location2);
        QueryBodyStore queryBodyStore = new QueryBodyStore(null, null, null);
        // Unlike the distance, a missing center here yields null query coordinates instead of 0.0.
        if (zoomLocation != null) {
            centerLocation = zoomLocation.getCenterLocation();
        }
        queryBodyStore.setCenterLatitude(centerLocation != null ? Double.valueOf(centerLocation.getLatitude()) : null);
        queryBodyStore.setCenterLongitude(centerLocation != null ? Double.valueOf(centerLocation.getLongitude()) : null);
        // The float distance is widened to Double for the query body.
        queryBodyStore.setDistance(Double.valueOf(distanceTo));
        StoreRepo storeRepo = stores.getStoresViewModel().storeRepo;
        storeRepo.getClass();
        LiveData liveData = new NearbyStoresFetcher(storeRepo, queryBodyStore).getResult();
        // Each zoom change builds a new fetcher and adds a new observer; earlier observers are not
        // removed here.
        liveData.observe(stores.x(), new ObserverAdapter(new PickupStoreMarkerUpdater(stores)));
        return Unit.INSTANCE;
    }
}
