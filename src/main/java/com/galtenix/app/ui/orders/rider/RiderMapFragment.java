/*
 * Fragment that shows an order's location and its rider's location on an osmdroid map. The
 * constructor sets up lazy providers for the host Main activity and for the OrderDetail taken from
 * the fragment arguments through RiderMapFragmentArgs. G configures the map library's user agent,
 * base path and tile cache, then loads its preferences. S binds the map view and builds two c_2
 * marker overlays, one with the order marker and one with the rider marker. It also sets the zoom,
 * centers the map on the order, and appends the order and rider points to routePoints. Missing
 * coordinates fall back to 0.0. binding, markers, riderMarkers and mapController are set only in
 * S, so methods that need them throw if called before it.
 */
package com.galtenix.app.ui.orders.rider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.action.BaseFragment;

import bk.b_2;
import bk.c_2;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.order.OrderDetail;
import com.galtenix.app.vo.order.OrderLocation;
import com.galtenix.app.vo.order.RiderCoordinate;

import app.di.ExtrasDialogContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.osmdroid.api.IMapController;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import pi.j_2;

import ridermap.RiderMapPostRunnable;
import ridermap.RiderMapStartCoroutine;
import ridermap.RiderMapViewCreatedCoroutine;

import app.ui3.AlertDialogs;

import viewbinding.OtherApiCall;

import yi.e1_2;
import yi.s0_2;

public final class RiderMapFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int DEFAULT_INDEX = 0;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Resolves to the host activity when it is a Main, otherwise to null; the lookup runs through
     * the Lazy, not at construction.
     */
    public final Lazy mainActivity;
    /**
     * Resolves to the "details" argument. It yields null when the fragment has no arguments, and
     * fromBundle throws when arguments exist but lack a valid "details".
     */
    public final Lazy orderDetailLazy;

    /**
     * Set in S from the root ConstraintLayout and the map view; until then, every read here ends
     * in UninitializedPropertyAccessException.
     */
    public OtherApiCall binding;
    public IMapController mapController;
    /**
     * Overlay holding the order marker; its d list receives the marker in S.
     */
    public c_2 markers;
    /**
     * Separate overlay holding the rider marker; it is added to the map after markers, so it sits
     * later in the overlay list.
     */
    public c_2 riderMarkers;
    /**
     * Created in the constructor and only appended to: each run of S adds the order point and then
     * the rider point, so a second run leaves four entries.
     */
    public final ArrayList<GeoPoint> routePoints;

    /**
     * Calls super first, then sets up the map configuration before any map view is built in S.
     */
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        // Configures the map library and loads its preferences.
        org.osmdroid.config.IConfigurationProvider provider = ck.a_2.T();
        // The user agent is set to the app's package name and sent with tile requests made by
        // osmdroid.
        provider.setUserAgentValue("com.galtenix.app");
        File basePath = hk.b_2.a();
        org.osmdroid.config.IConfigurationProvider defaultProvider = provider;
        defaultProvider.setOsmdroidBasePath(basePath);
        defaultProvider.setOsmdroidTileCache(hk.b_2.a());
        org.osmdroid.config.IConfigurationProvider loadProvider = ck.a_2.T();
        Context context = q();
        // The same q() context serves both as the load context and as the source of the default
        // SharedPreferences that load reads.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(q());
        loadProvider.load(context, preferences);
    }

    /**
     * Builds a marker on the bound map view at the given position, with a null latitude or
     * longitude becoming 0.0. The anchor (0.5, 1.0) puts the bottom center of the icon on the
     * point. It throws if binding is not yet set, so it can only be used after S has run.
     */
    public final Marker createRiderMarker(Double latitude, Double longitude) {
        Object object = Marker.class;
        OtherApiCall currentBinding = this.binding;
        if (currentBinding != null) {
            MapView mapView = (MapView) currentBinding.mapView;
            Marker marker = new Marker(mapView);
            double latitudeValue = latitude != null ? latitude.doubleValue() : 0.0d;
            double longitudeValue = longitude != null ? longitude.doubleValue() : 0.0d;
            GeoPoint geoPoint = new GeoPoint(0.0, 0.0);
            geoPoint.setLatitude(latitudeValue);
            geoPoint.setLongitude(longitudeValue);
            geoPoint.setAltitude(0.0d);
            marker.setPosition(geoPoint);
            marker.setTitle("");
            marker.setIcon(AlertDialogs.getDrawableCompat(W(), 2131231046));
            marker.setAnchor(0.5f, 1.0f);
            marker.setFlat(false);
            return marker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Each call goes through the Lazy, so the provider reads the arguments on the first call only.
     */
    public final OrderDetail getOrderDetail() {
        return (OrderDetail) this.orderDetailLazy.getValue();
    }

    /**
     * Runs once the fragment view exists and builds the whole map state in order: binding,
     * overlays, map settings, center, route points, markers, then the deferred work.
     */
    @Override
    public final void S(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ck.a_2.M looks up the map_view child. If it is missing, the NullPointerException names
        // the missing resource.
        MapView mapView = (MapView) ck.a_2.M(view, com.galtenix.app.R.id.map_view);
        if (mapView == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(com.galtenix.app.R.id.map_view));
            throw new NullPointerException(message);
        }
        // The root view is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException here.
        this.binding = new OtherApiCall((ConstraintLayout) view, 20, mapView);

        Context ctx1 = X();
        this.markers = new c_2(ctx1);

        Context ctxRider = X();
        this.riderMarkers = new c_2(ctxRider);

        OtherApiCall binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MapView) binding2.mapView).setTileSource(gk.e_2.a);
        OtherApiCall binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MapView) binding3.mapView).setMultiTouchControls(true);
        OtherApiCall binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        IMapController controller = ((MapView) binding4.mapView).getController();
        Intrinsics.checkNotNullExpressionValue(controller, "getController(...)");
        this.mapController = controller;
        ((MapController) controller).setZoom(17);
        IMapController currentController = this.mapController;
        if (currentController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapController");
            throw null;
        }

        // Center the map on the order location.
        OrderDetail detail = getOrderDetail();
        double riderLongitudeValue = 0.0d;
        OrderLocation orderCoordinate;
        Double orderLatitude;
        double centerLatitude;
        // Each link in the chain falls back separately. For example, an order coordinate with a
        // null latitude and a longitude of 12.5 centers at (0.0, 12.5).
        if (detail != null && (orderCoordinate = detail.getOrderCoordinate()) != null
                && (orderLatitude = orderCoordinate.getOrderLatitude()) != null) {
            centerLatitude = orderLatitude;
        } else {
            centerLatitude = 0.0d;
        }
        OrderDetail detail1 = getOrderDetail();
        OrderLocation orderCoordinate1;
        Double orderLongitude;
        double centerLongitude;
        if (detail1 != null && (orderCoordinate1 = detail1.getOrderCoordinate()) != null
                && (orderLongitude = orderCoordinate1.getOrderLongitude()) != null) {
            centerLongitude = orderLongitude;
        } else {
            centerLongitude = 0.0d;
        }
        ((MapController) currentController).setCenter(new GeoPoint(centerLatitude, centerLongitude));

        // Order location first, then the rider location.
        ArrayList<GeoPoint> points = this.routePoints;
        OrderDetail detail2 = getOrderDetail();
        OrderLocation orderCoordinate2;
        Double orderLatitude1;
        double routeOrderLatitude;
        if (detail2 != null && (orderCoordinate2 = detail2.getOrderCoordinate()) != null
                && (orderLatitude1 = orderCoordinate2.getOrderLatitude()) != null) {
            routeOrderLatitude = orderLatitude1;
        } else {
            routeOrderLatitude = 0.0d;
        }
        OrderDetail detail3 = getOrderDetail();
        OrderLocation orderCoordinate3;
        Double orderLongitude1;
        double routeOrderLongitude;
        if (detail3 != null && (orderCoordinate3 = detail3.getOrderCoordinate()) != null
                && (orderLongitude1 = orderCoordinate3.getOrderLongitude()) != null) {
            routeOrderLongitude = orderLongitude1;
        } else {
            routeOrderLongitude = 0.0d;
        }
        // The order point goes into routePoints at index 0 and the rider point at index 1.
        points.add(new GeoPoint(routeOrderLatitude, routeOrderLongitude));
        OrderDetail detail4 = getOrderDetail();
        RiderCoordinate riderCoordinate;
        Double riderLatitude;
        double routeRiderLatitude;
        if (detail4 != null && (riderCoordinate = detail4.getRiderCoordinate()) != null
                && (riderLatitude = riderCoordinate.getRiderLatitude()) != null) {
            routeRiderLatitude = riderLatitude;
        } else {
            routeRiderLatitude = 0.0d;
        }
        OrderDetail detail5 = getOrderDetail();
        RiderCoordinate riderCoordinate1;
        Double riderLongitude;
        double routeRiderLongitude;
        if (detail5 != null && (riderCoordinate1 = detail5.getRiderCoordinate()) != null
                && (riderLongitude = riderCoordinate1.getRiderLongitude()) != null) {
            routeRiderLongitude = riderLongitude;
        } else {
            routeRiderLongitude = 0.0d;
        }
        points.add(new GeoPoint(routeRiderLatitude, routeRiderLongitude));

        Object object = Marker.class;
        OtherApiCall binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Built inline like createRiderMarker, but it uses its own icon and the order's
        // coordinates instead of the rider's.
        Marker orderMarker = new Marker((MapView) binding5.mapView);
        OrderDetail detail6 = getOrderDetail();
        OrderLocation orderCoordinate4;
        Double orderLatitude2;
        double markerLatitude;
        if (detail6 != null && (orderCoordinate4 = detail6.getOrderCoordinate()) != null
                && (orderLatitude2 = orderCoordinate4.getOrderLatitude()) != null) {
            markerLatitude = orderLatitude2;
        } else {
            markerLatitude = 0.0d;
        }
        OrderDetail detail7 = getOrderDetail();
        OrderLocation orderCoordinate5;
        Double orderLongitude2;
        double markerLongitude;
        if (detail7 != null && (orderCoordinate5 = detail7.getOrderCoordinate()) != null
                && (orderLongitude2 = orderCoordinate5.getOrderLongitude()) != null) {
            markerLongitude = orderLongitude2;
        } else {
            markerLongitude = 0.0d;
        }
        GeoPoint orderPoint = new GeoPoint(0.0, 0.0);
        orderPoint.setLatitude(markerLatitude);
        orderPoint.setLongitude(markerLongitude);
        orderPoint.setAltitude(0.0d);
        orderMarker.setPosition(orderPoint);
        orderMarker.setTitle("");
        orderMarker.setIcon(AlertDialogs.getDrawableCompat(W(), 2131231098));
        orderMarker.setAnchor(0.5f, 1.0f);
        orderMarker.setFlat(false);
        b_2 storeMarkerOverlay = this.markers;
        if (storeMarkerOverlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMarkers");
            throw null;
        }
        storeMarkerOverlay.d.add(orderMarker);
        // riderMarkers is checked before the rider coordinates are read, so a missing overlay
        // fails before any marker is created.
        b_2 storeMarkerOverlay2 = this.riderMarkers;
        if (storeMarkerOverlay2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMarkersRider");
            throw null;
        }

        OrderDetail detail8 = getOrderDetail();
        RiderCoordinate riderCoordinate2;
        Double riderLatitude1;
        double riderLatitudeValue;
        if (detail8 != null && (riderCoordinate2 = detail8.getRiderCoordinate()) != null
                && (riderLatitude1 = riderCoordinate2.getRiderLatitude()) != null) {
            riderLatitudeValue = riderLatitude1;
        } else {
            riderLatitudeValue = 0.0d;
        }
        // riderLongitudeValue keeps the 0.0 it was given at the top of the method unless the full
        // chain to the rider longitude is non-null.
        Double riderLatitudeBoxed = riderLatitudeValue;
        OrderDetail detail9 = getOrderDetail();
        if (detail9 != null) {
            RiderCoordinate riderCoordinate3 = detail9.getRiderCoordinate();
            if (riderCoordinate3 != null) {
                Double riderLongitude1 = riderCoordinate3.getRiderLongitude();
                if (riderLongitude1 != null) {
                    riderLongitudeValue = riderLongitude1;
                }
            }
        }
        // Both arguments are non-null here, so createRiderMarker's null fallbacks do not apply.
        Marker riderMarker = createRiderMarker(riderLatitudeBoxed, riderLongitudeValue);
        storeMarkerOverlay2.d.add(riderMarker);

        OtherApiCall binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List<Overlay> overlays = ((MapView) binding6.mapView).getOverlays();
        c_2 markerOverlay = this.markers;
        if (markerOverlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMarkers");
            throw null;
        }
        // markers is added before riderMarkers, so in the map's overlay list the order overlay
        // comes first and the rider overlay second.
        overlays.add(markerOverlay);
        OtherApiCall binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        List<Overlay> overlays1 = ((MapView) binding7.mapView).getOverlays();
        c_2 riderMarkerOverlay = this.riderMarkers;
        if (riderMarkerOverlay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mMarkersRider");
            throw null;
        }
        overlays1.add(riderMarkerOverlay);
        OtherApiCall binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MapView) binding8.mapView).post(new RiderMapPostRunnable(this));
        // RiderMapViewCreatedCoroutine receives this fragment, so it can use the binding and
        // overlays set up above.
        ck.a_2.h0(e1_2.d, s0_2.c, new RiderMapViewCreatedCoroutine(this, null), 2);
    }

    /**
     * Hands a RiderMapStartCoroutine for this fragment to ck.a_2.h0, then sets H to true.
     */
    @Override
    public final void I() {
        ck.a_2.h0(e1_2.d, s0_2.c, new RiderMapStartCoroutine(this, null), 2);
        this.H = true;
    }

    /**
     * Passes the rider map layout to the base fragment and creates the lazies and the route list;
     * nothing here touches views or arguments.
     */
    public RiderMapFragment() {
        super(com.galtenix.app.R.layout.fragment_rider_map);
        final class MainActivityProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = RiderMapFragment.this.W();
                // A host that is not Main yields null instead of throwing.
                return activity instanceof Main ? (Main) activity : null;
            }

            public MainActivityProvider() {
                super(0);
            }
        }
        mainActivity = j_2.T(new MainActivityProvider());
        final class OrderDetailProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = RiderMapFragment.this.getArguments();
                // With no arguments this yields null; otherwise fromBundle must find a non-null
                // "details" or it throws.
                return arguments != null ? RiderMapFragmentArgs.Companion.fromBundle(arguments).details : null;
            }

            public OrderDetailProvider() {
                super(0);
            }
        }
        orderDetailLazy = j_2.T(new OrderDetailProvider());
        routePoints = new ArrayList<>();
    }
}
