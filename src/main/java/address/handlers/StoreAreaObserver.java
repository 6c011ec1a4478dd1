/*
 * Observer that drives the address map from a store-serviceable-area Resource. LOADING shows the
 * fragment's LoadingDialog. ERROR dismisses it and shows a custom dialog whose button runs
 * ReloadAddressAction. SUCCESS dismisses it and turns each geometry of each serviceable area into
 * a new kk.g_2 object that is added to the map's overlays. It then picks a point, either the
 * preset address location or the device location, and zooms and centers the map there, or opens
 * the location settings dialog when the checks fail.
 */
package address.handlers;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;

import androidx.core.view.ViewCompat;

import com.galtenix.app.R;
import app.binding.AddressBinding;
import app.loading.LoadingDialog;
import app.location.LocationTracker;
import com.galtenix.app.ui.auth.address.AddressFragment;
import app.ui3.AlertDialogs;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.auth.address.storeLocation.StoreLocation;
import com.galtenix.app.vo.auth.address.storeLocation.StoreServiceableArea;
import com.galtenix.app.vo.auth.address.storeLocation.StoreServiceableAreaRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreAreaObserver extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public StoreAreaObserver(AddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // A null Resource leaves status null, and the observer returns Unit without touching the
        // fragment.
        Status status = null;
        Resource item = (Resource) o;
        if (item != null) {
            status = item.getStatus();
        }
        final AddressFragment fragment = this.fragment;
        if (status != null) {
            switch (status) {
                case LOADING:
                    // loadingHelper's value is read on every status change, so this same
                    // LoadingDialog is later dismissed on SUCCESS or ERROR.
                    LoadingDialog.show((LoadingDialog) fragment.loadingHelper.getValue());
                    break;
                // The loading dialog is dismissed first. A null data or null area list then skips
                // all drawing but still runs the location steps below.
                case SUCCESS:
                    ((LoadingDialog) fragment.loadingHelper.getValue()).dismiss();
                    StoreServiceableAreaRequest data = (StoreServiceableAreaRequest) item.getData();
                    if (data != null) {
                        List<StoreServiceableArea> storeServiceableArea = data.getStoreServiceableArea();
                        if (storeServiceableArea != null) {
                            for (StoreServiceableArea serviceableArea : storeServiceableArea) {
                                List<List<StoreLocation>> serviceableGeometry = serviceableArea.getServiceableGeometry();
                                // A null geometry list counts as size 0, so that area adds
                                // nothing.
                                int size = serviceableGeometry != null ? serviceableGeometry.size() : 0;
                                // each geometry of the area is drawn as its own polygon overlay
                                for (int i2 = 0; i2 < size; i2++) {
                                    // A fresh list for each geometry keeps each object's points
                                    // separate, while nearbyLocations collects the points of every
                                    // geometry. For example, geometries of 3 and 4 points give two
                                    // objects with 3 and 4 points and 7 new nearbyLocations
                                    // entries.
                                    fragment.locationHistory = new ArrayList<>();
                                    (fragment.mapLocation = new kk.g_2()).i.setStrokeWidth(2.0f);
                                    if (fragment.mapLocation != null) {
                                        // MEASURED_STATE_MASK is 0xFF000000, which as an ARGB
                                        // color is opaque black.
                                        fragment.mapLocation.i.setColor(ViewCompat.MEASURED_STATE_MASK);
                                    }
                                    if (fragment.mapLocation != null) {
                                        // An alpha of 50 out of 255 makes this color about 20%
                                        // opaque (50/255 ≈ 0.196).
                                        fragment.mapLocation.h.setColor(Color.argb(50, 255, 181, 62));
                                    }
                                    List<List<StoreLocation>> var4 = serviceableArea.getServiceableGeometry();
                                    // A null geometry entry gives k = 0, and an object with an
                                    // empty point list is still added to the map.
                                    List<StoreLocation> geometry = var4 != null ? var4.get(i2) : null;
                                    int k = geometry != null ? geometry.size() : 0;
                                    for (int j2 = 0; j2 < k; ++j2) {
                                        StoreLocation serviceableGeometryItem = geometry != null ? geometry.get(j2) : null;
                                        Double lat;
                                        double locationLat;
                                        // A missing point or latitude becomes 0.0, and longitude
                                        // is handled the same way below. For example, a point with
                                        // a null latitude and a longitude of 3.5 is added as (0.0,
                                        // 3.5).
                                        if (serviceableGeometryItem != null
                                                && (lat = serviceableGeometryItem.getStoreLatitude()) != null) {
                                            locationLat = lat;
                                        } else {
                                            locationLat = 0.0;
                                        }
                                        Double lng;
                                        double locationLng;
                                        if (serviceableGeometryItem != null
                                                && (lng = serviceableGeometryItem.getStoreLongitude()) != null) {
                                            locationLng = lng;
                                        } else {
                                            locationLng = 0.0;
                                        }
                                        org.osmdroid.util.GeoPoint point = new org.osmdroid.util.GeoPoint(locationLat, locationLng);
                                        fragment.locationHistory.add(point);
                                        // nearbyLocations is not cleared in this observer, so each
                                        // SUCCESS appends the points again.
                                        fragment.nearbyLocations.add(point);
                                    }
                                    if (fragment.mapLocation != null) {
                                        // The point list is handed over only after all of its
                                        // points have been added.
                                        fragment.mapLocation.f.b(fragment.locationHistory);
                                    }
                                    kk.g_2 locationMapOverlay = fragment.mapLocation;
                                    // The null checks here match those above, since mapLocation is
                                    // a fragment field read again at each step.
                                    if (locationMapOverlay != null) {
                                        // The area has no holes: the outline alone bounds the fill.
                                        locationMapOverlay.g = new ArrayList<>();
                                    }
                                    AddressBinding addressBinding = fragment.binding;
                                    if (addressBinding != null) {
                                        // Earlier overlays are not removed here, so a repeated
                                        // SUCCESS adds new objects alongside them. A null binding
                                        // throws instead.
                                        addressBinding.mapView.getOverlayManager().add(fragment.mapLocation);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }
                                }
                            }
                        }
                    }
                    // The location steps run after drawing whether or not any area was drawn. A
                    // null context is treated like disabled location and leads to
                    // showLocationSettingsDialog(false).
                    Context ctx = fragment.q();
                    if (ctx != null && AlertDialogs.isLocationEnabled(ctx)) {
                        // When ck.a_2.c0 returns false for LOCATION_PERMISSIONS,
                        // showLocationSettingsDialog is called with true. The two failure paths
                        // differ only in this boolean.
                        if (ck.a_2.c0(fragment, AddressFragment.LOCATION_PERMISSIONS)) {
                            // The device location is resolved even when a preset location is used.
                            // A null result matters only on the non-preset path.
                            Location myLocation = new LocationTracker().resolveLocation(fragment.X());
                            org.osmdroid.util.GeoPoint pickedPoint;
                            if (fragment.isLocationPreset()) {
                                AddressLocationResp resp = fragment.getAddressLocation();
                                Double latitude;
                                double pickedLat;
                                // A missing response or latitude becomes 0.0, and longitude below
                                // falls back the same way.
                                if (resp != null && (latitude = resp.getLatitude()) != null) {
                                    pickedLat = latitude;
                                } else {
                                    pickedLat = 0.0;
                                }
                                AddressLocationResp resp1 = fragment.getAddressLocation();
                                Double longitude;
                                double pickedLng;
                                if (resp1 != null && (longitude = resp1.getLongitude()) != null) {
                                    pickedLng = longitude;
                                } else {
                                    pickedLng = 0.0;
                                }
                                pickedPoint = new org.osmdroid.util.GeoPoint(pickedLat, pickedLng);
                            } else {
                                // With no device location, both coordinates fall back to 0.0,
                                // giving the point (0.0, 0.0).
                                double myLat = myLocation != null ? myLocation.getLatitude() : 0.0;
                                double myLng = myLocation != null ? myLocation.getLongitude() : 0.0;
                                pickedPoint = new org.osmdroid.util.GeoPoint(myLat, myLng);
                            }
                            // pickedLocation is stored before centering, because setCenter below
                            // reads it back from the fragment.
                            fragment.pickedLocation = pickedPoint;
                            // zoom in and center the map on the picked location
                            org.osmdroid.api.IMapController mapController = fragment.mapController;
                            // A null mapController throws UninitializedPropertyAccessException,
                            // and neither zoom nor center is applied.
                            if (mapController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mapController");
                            } else {
                                ((org.osmdroid.views.MapController) mapController).setZoom(25);
                                // Both reads are cast to osmdroid's MapController, so any other
                                // IMapController implementation would fail with
                                // ClassCastException.
                                org.osmdroid.api.IMapController mapController1 = fragment.mapController;
                                if (mapController1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mapController");
                                } else {
                                    ((org.osmdroid.views.MapController) mapController1).setCenter(fragment.pickedLocation);
                                }
                            }
                        } else {
                            fragment.showLocationSettingsDialog(true);
                        }
                    } else {
                        fragment.showLocationSettingsDialog(false);
                    }
                    break;
                // The loading dialog is dismissed before the error dialog opens, so the two are
                // never shown together.
                case ERROR:
                    ((LoadingDialog) fragment.loadingHelper.getValue()).dismiss();
                    int resId = R.raw.anim_warning_update;
                    // The response message is shown with the anim_warning_update raw resource, and
                    // the OK button's action calls the fragment's handleBack.
                    AlertDialogs.showCustomDialog(fragment.W(),
                            resId, item.getMsg(),
                            "", "OK", false, new ReloadAddressAction(fragment));
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
