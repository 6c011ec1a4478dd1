/*
 * A fragment that lets the user place a delivery address on an osmdroid map for one store, checks
 * the point against that store's coverage polygon and asks for delivery fees for the cart passed
 * in as arguments. G configures osmdroid, S binds the views, requests location permissions, sets
 * up the map and its move listener and observes the serviceable area, and D wires the buttons and
 * back press. onMapCenterChanged hands each new map centre to updateAddressDisplay, which geocodes
 * it into addressLine, stores it as selectedLocation and enables btnNext only for a covered point
 * with a real address line. getFees turns the cart lines and extras into per-store
 * DeliveryFeeCheckout orders, serialises them with Gson and hands the JSON to DoFeesCoroutine. The
 * view models, the arguments and the loading dialog are all read through delegates built in the
 * constructor.
 */
package com.galtenix.app.ui.auth.address;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;

import com.google.gson.Gson;
import com.galtenix.app.R;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.auth.address.AddressV2;
import com.galtenix.app.vo.auth.address.ConfirmAddressBody;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;
import com.galtenix.app.vo.checkout.DeliveryFeeCheckout;
import com.galtenix.app.vo.checkout.DeliveryFeeCheckoutRequest;
import com.galtenix.app.vo.checkout.request.PostRequestProduct;
import com.galtenix.app.vo.location.CurrentLocation;
import com.galtenix.app.vo.product.option.Choice;

import app.navigation.action.BaseFragment;
import app.binding.AddressBinding;
import callbacks.ActivityResultHandler;
import app.cart.CartViewModel;
import app.ui.click.ClickDispatcher;
import app.di.ExtrasDialogContract;
import app.dialog.EditAddressDialog;
import app.dialog.LocationSettingsDialog;
import address.handlers.AddressDialogLauncher;
import address.handlers.AddressFlagSetter;
import address.handlers.AddressFragmentClickListener;
import address.handlers.AddressViewModel;
import address.handlers.BackPressCallback;
import address.handlers.CartItemGroupingB;
import address.handlers.CartItemGroupingC;
import address.handlers.ConfirmAddressAction;
import address.handlers.MapBoundsListener;
import address.handlers.MarkFlagTrueLambda;
import address.handlers.NavigateCartOrBackLambda;
import address.handlers.ShowSearchDialogLambda;
import app.loading.LoadingDialog;
import app.loading.LoadingIndicator;
import app.order.OrderViewModel;
import session.SessionManager;
import app.signin.AuthViewModel;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;
import app.viewmodel.FilterViewModel;

import di.p_2;

import app.coroutines.q_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.osmdroid.views.MapView;

import yi.e1_2;

/**
 * Its view-model, argument and loading delegates are created in the constructor, but binding and
 * mapController are only set once S has run, so any code that touches views or the map depends on
 * S.
 */
public final class AddressFragment extends BaseFragment implements ExtrasDialogContract {
    /**
     * Both permissions are requested together in S through a RequestMultiplePermissions contract,
     * and the result goes to ActivityResultHandler.
     */
    public static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Address text for the last point given to updateAddressDisplay. It holds the geocoded first
     * line, the empty_address_location text when there is no usable line, or null when geocoding
     * threw. It sets the btnNext label and is passed to EditAddressDialog.
     */
    public String addressLine;
    public String previousAddressLine;
    public org.osmdroid.util.GeoPoint pickedLocation;
    /**
     * The EditAddressDialog currently opened by S or updateAddressDisplay. updateAddressDisplay
     * calls d0() on the old one before replacing it.
     */
    public EditAddressDialog locationBottomSheet;
    /**
     * Assigned only in S. D, submitAddress, getFees and updateAddressDisplay all read its views,
     * so they depend on S having run.
     */
    public AddressBinding binding;
    /**
     * getViewModelFactory throws while this is null, and all five view-model producers read it
     * through that getter, so it must be set before any view model is first used.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Taken from mapView in S and cast to osmdroid MapController wherever the code zooms or
     * centres the map. It stays null until S runs.
     */
    public org.osmdroid.api.IMapController mapController;
    public kk.g_2 mapLocation;
    /**
     * The point the user picked: either the last map centre passed to updateAddressDisplay or the
     * first geocoder hit from moveMapToAddress. confirmLocation prefers it over the session's
     * current location.
     */
    public org.osmdroid.util.GeoPoint selectedLocation;
    /**
     * Built with r0_2.a in the constructor. Each one gets the view-model class, store and extras
     * lambdas based on this fragment, and a producer that calls getViewModelFactory.
     */
    public final ViewModelLazy authViewModel$delegate;
    public final ViewModelLazy orderViewModel$delegate;
    public final ViewModelLazy cartViewModel$delegate;
    public final ViewModelLazy addressViewModel$delegate;
    public final ViewModelLazy viewModel$delegate;
    /**
     * Values from the navigation arguments, built with pi.j_2.T. Each producer reads
     * AddressFragmentArgs from getArguments(); with no bundle it gives null, or false for the two
     * flags.
     */
    public final ci.j_2 storeId$delegate;
    public final ci.j_2 orderType$delegate;
    public final ci.j_2 isNewAddress$delegate;
    public final ci.j_2 isLocationEnabled$delegate;
    public final ci.j_2 addressLocation$delegate;
    public final ci.j_2 cartItems$delegate;
    public final ci.j_2 cartExtras$delegate;
    /**
     * Holds the LoadingDialog that hideLoading dismisses; its producer builds the dialog with q().
     */
    public final ci.j_2 loadingHelper$delegate;
    /**
     * Fixed at 0 by the constructor and copied only onto the fee orders built in getFees's
     * single-count loop.
     */
    public final Integer barangayId;
    public final ArrayList<Integer> selectedStoreIds;
    public final ArrayList<Integer> selectedStoreIds2;
    public List<org.osmdroid.util.GeoPoint> locationHistory;
    /**
     * Vertices of the coverage polygon, read by updateAddressDisplay as GeoPoints in order, with
     * the last vertex joined back to the first. While the list is empty the coverage test is
     * skipped and btnNext keeps its current label and state.
     */
    public final ArrayList nearbyLocations;
    /**
     * Starts as FALSE. updateAddressDisplay rebuilds the EditAddressDialog only while this holds
     * TRUE.
     */
    public Boolean isSheetShown;

    /**
     * Shows a "PROCESSING..." loader on btnNext and passes AddressFragmentDoFeesOrderAgain,
     * holding this fragment and that loader, to ck.a_2.h0. No request body is built here.
     */
    public static final void submitAddress(AddressFragment fragment) {
        AddressBinding binding = fragment.binding;
        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        LoadingIndicator loader = ViewUtils2.showLoading(btnNext, null, "PROCESSING...", 3);
        loader.show();
        ck.a_2.h0(e1_2.d, q_2.a, new AddressFragmentDoFeesOrderAgain(fragment, loader, null), 2);
    }

    /**
     * Works out the coordinates to confirm and gives them, with body, to
     * AlertDialogs.reverseGeocode, whose callback is ConfirmAddressAction(fragment, body).
     * Latitude and longitude come from selectedLocation when it is set, otherwise from the
     * session's current location, and stay null when neither exists.
     */
    public static final void confirmLocation(AddressFragment fragment, ConfirmAddressBody body) {
        Context context = fragment.X();
        org.osmdroid.util.GeoPoint selected = fragment.selectedLocation;
        Double longitude = null;
        Double latitude;
        if (selected != null) {
            latitude = selected.getLatitude();
        } else {
            // With no selected point, latitude and longitude come from two separate
            // getCurrentLocation calls, one for each coordinate.
            SessionManager.INSTANCE.getClass();
            CurrentLocation location = SessionManager.getCurrentLocation();
            latitude = location != null ? location.getLatitude() : null;
        }
        org.osmdroid.util.GeoPoint selected2 = fragment.selectedLocation;
        if (selected2 != null) {
            longitude = selected2.getLongitude();
        } else {
            SessionManager.INSTANCE.getClass();
            CurrentLocation location = SessionManager.getCurrentLocation();
            if (location != null) {
                longitude = location.getLongitude();
            }
        }
        AlertDialogs.reverseGeocode(context, latitude, longitude, new ConfirmAddressAction(fragment, body));
    }

    /**
     * Runs for each new map point. It reverse-geocodes the point into addressLine, stores the
     * point as selectedLocation, sets btnNext's label and enabled state from the coverage test,
     * and may reopen the address sheet. A null location is geocoded and tested as 0.0, 0.0 but
     * stored as null.
     */
    public static final void updateAddressDisplay(AddressFragment fragment, org.osmdroid.util.GeoPoint location) {
        double lat = location != null ? location.getLatitude() : 0.0;
        double lng = location != null ? location.getLongitude() : 0.0;

        // Reverse geocode location
        androidx.fragment.app.FragmentActivity activity = fragment.o();
        // A Geocoder is built only when o() returns non-null. Without one, the address line falls
        // back to the empty_address_location text.
        Geocoder geocoder;
        if (activity != null) {
            geocoder = new Geocoder(activity, Locale.getDefault());
        } else {
            geocoder = null;
        }
        String addressLine;
        try {
            List<Address> addresses;
            if (geocoder != null) {
                // Asks for at most one result. getFromLocation blocks the calling thread, and
                // out-of-range coordinates or an I/O failure throw into the catch below.
                addresses = geocoder.getFromLocation(lat, lng, 1);
            } else {
                addresses = null;
            }
            if (addresses != null && !addresses.isEmpty()) {
                addressLine = addresses.get(0).getAddressLine(0);
                // A first line of length 0 also becomes the empty_address_location text, so the
                // button branch below can recognise it with one string comparison.
                if (addressLine.length() == 0) {
                    addressLine = fragment.W().getString(R.string.empty_address_location);
                }
                Intrinsics.checkNotNull(addressLine);
            } else {
                addressLine = fragment.W().getString(R.string.empty_address_location);
                Intrinsics.checkNotNullExpressionValue(addressLine, "getString(...)");
            }
        } catch (Exception e2) {
            fragment.W().getString(R.string.empty_address_location);
            addressLine = null;
        }
        // Both fields are written before the coverage test because the button branch below reads
        // fragment.addressLine back.
        fragment.addressLine = addressLine;
        fragment.selectedLocation = location;

        // Possible results of this block: empty coverage leaves btnNext as it is. A point outside
        // gets "Out of coverage" and a disabled button. A covered point with a real line gets
        // btn_confirm and an enabled button. A covered point with a null, empty or
        // empty_address_location line gets btn_empty_address_location and a disabled button.
        ArrayList coverageArea = fragment.nearbyLocations;
        updateButton:
        {
            if (!coverageArea.isEmpty()) {
                double pointLat = location != null ? location.getLatitude() : 0.0;
                double pointLng = location != null ? location.getLongitude() : 0.0;
                int size = coverageArea.size();
                AddressBinding disabledBinding;
                disableButton:
                {
                    // size is the size of a list already known to be non-empty, so this branch is
                    // always taken.
                    if (size != 0) {
                        // Ray-casting test of the point against the coverage polygon; an odd number of
                        // crossings, or a point lying on a vertex, means the point is inside
                        double latRad = Math.toRadians(pointLat);
                        double lngRad = Math.toRadians(pointLng);
                        // The walk starts with the last vertex as the previous one, so the first
                        // edge closes the ring from the last vertex to the first. All angles are
                        // converted to radians.
                        org.osmdroid.util.GeoPoint lastVertex = (org.osmdroid.util.GeoPoint) coverageArea.get(size - 1);
                        double prevLatRad = Math.toRadians(lastVertex.getLatitude());
                        double prevLngRad = Math.toRadians(lastVertex.getLongitude());
                        Iterator iterator = coverageArea.iterator();
                        int crossings = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                org.osmdroid.util.GeoPoint vertex = (org.osmdroid.util.GeoPoint) iterator.next();
                                // The point's longitude measured from the previous vertex, wrapped
                                // into [-π, π). For example, a raw 4.0 becomes ((4.0 + π) % 2π +
                                // 2π) % 2π − π ≈ −2.283, which equals 4.0 − 2π.
                                double pointLngDelta = lngRad - prevLngRad;
                                if (!(pointLngDelta >= -3.141592653589793) || !(pointLngDelta < 3.141592653589793)) {
                                    pointLngDelta = ((pointLngDelta - -3.141592653589793) % 6.283185307179586
                                            + 6.283185307179586) % 6.283185307179586 + -3.141592653589793;
                                }
                                // If the point has exactly the previous vertex's latitude and
                                // longitude, control skips this block and its continue and reaches
                                // the button code below with the walk unfinished.
                                if (latRad != prevLatRad || pointLngDelta != 0.0) {
                                    double vertexLatRad = Math.toRadians(vertex.getLatitude());
                                    double vertexLngRad = Math.toRadians(vertex.getLongitude());
                                    // The edge's longitude span, measured from the same previous
                                    // vertex and wrapped the same way, so the point and the edge
                                    // share one reference.
                                    double vertexLngDelta = vertexLngRad - prevLngRad;
                                    if (!(vertexLngDelta >= -3.141592653589793)
                                            || !(vertexLngDelta < 3.141592653589793)) {
                                        vertexLngDelta = ((vertexLngDelta - -3.141592653589793) % 6.283185307179586
                                                + 6.283185307179586) % 6.283185307179586 + -3.141592653589793;
                                    }
                                    // An edge is tested only when the point's delta p lies in [0,
                                    // v) for an eastward edge or [v, 0) for a westward one, so an
                                    // edge with v = 0 never counts. No latitude may sit on a pole.
                                    // For example, p = 0.1 and v = 0.3 is tested, while p = 0.4
                                    // and v = 0.3 is skipped.
                                    if ((!(pointLngDelta >= 0.0) || !(pointLngDelta >= vertexLngDelta))
                                            && (!(pointLngDelta < 0.0) || !(pointLngDelta < vertexLngDelta))
                                            && !(latRad <= -1.5707963267948966)
                                            && !(prevLatRad <= -1.5707963267948966)
                                            && !(vertexLatRad <= -1.5707963267948966)
                                            && !(prevLatRad >= 1.5707963267948966)
                                            && !(vertexLatRad >= 1.5707963267948966)
                                            && !(vertexLngDelta <= -3.141592653589793)) {
                                        // The longitude still left between the point and the
                                        // edge's far vertex.
                                        double remainingDelta = vertexLngDelta - pointLngDelta;
                                        // Linear estimate of the edge's latitude at the point's
                                        // longitude. Example: previous latitude 0, vertex latitude
                                        // 0.2, v = 0.4 and p = 0.1 give (0.2·0.1 + 0·0.3)/0.4 =
                                        // 0.05.
                                        double edgeLat = (vertexLatRad * pointLngDelta + prevLatRad * remainingDelta)
                                                / vertexLngDelta;
                                        // Quick answers before the trigonometry. With both
                                        // endpoints at or north of the equator, a point below
                                        // edgeLat is no crossing. With both at or south of it, a
                                        // point at or above edgeLat is a crossing, as is a point
                                        // at the north-pole latitude. Every other case goes to the
                                        // tangent test.
                                        if (!(prevLatRad >= 0.0) || !(vertexLatRad >= 0.0) || !(latRad < edgeLat)) {
                                            if ((!(prevLatRad <= 0.0) || !(vertexLatRad <= 0.0)
                                                    || !(latRad >= edgeLat))
                                                    && !(latRad >= 1.5707963267948966)) {
                                                // Along the great circle, the edge's latitude at the
                                                // point satisfies tan(lat) = (sin(p)·tan(vertexLat)
                                                // + sin(v−p)·tan(prevLat)) / sin(v). The edge counts
                                                // when the point's tangent is at or above that
                                                // value, meaning the point lies on or north of the
                                                // arc.
                                                double tanLat = Math.tan(latRad);
                                                double tanPrevLat = Math.tan(prevLatRad);
                                                double prevTerm = Math.sin(remainingDelta) * tanPrevLat;
                                                double tanVertexLat = Math.tan(vertexLatRad);
                                                if (tanLat >= (Math.sin(pointLngDelta) * tanVertexLat + prevTerm)
                                                        / Math.sin(vertexLngDelta)) {
                                                    crossings++;
                                                }
                                            } else {
                                                crossings++;
                                            }
                                        }
                                    }
                                    // The vertex only becomes the previous one after its edge has
                                    // been handled; the coincident-vertex path never gets here.
                                    prevLatRad = vertexLatRad;
                                    prevLngRad = vertexLngRad;
                                    continue;
                                }
                            } else if ((crossings & 1) == 0) {
                                break;
                            }
                            // Reached only for a covered point; the label and state now depend
                            // only on addressLine.
                            String currentLine = fragment.addressLine;
                            if (currentLine != null && currentLine.length() > 0) {
                                // A covered point whose line is the geocoder fallback text gets
                                // btn_empty_address_location and a disabled button, so it cannot
                                // be confirmed.
                                if (Intrinsics.areEqual(fragment.addressLine,
                                        fragment.W().getString(R.string.empty_address_location))) {
                                    AddressBinding emptyBinding = fragment.binding;
                                    String string = fragment.W().getString(R.string.btn_empty_address_location);
                                    emptyBinding.btnNext.setText(string);
                                    disabledBinding = fragment.binding;
                                    break disableButton;
                                }
                                AddressBinding confirmBinding = fragment.binding;
                                String string2 = fragment.W().getString(R.string.btn_confirm);
                                confirmBinding.btnNext.setText(string2);
                                AddressBinding enabledBinding = fragment.binding;
                                Button btnNext = enabledBinding.btnNext;
                                Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                                ViewUtils2.enable(btnNext);
                                // Leaves the whole block, so this is the only outcome that skips
                                // the shared disable step.
                                break updateButton;
                            }
                            AddressBinding emptyBinding = fragment.binding;
                            String string3 = fragment.W().getString(R.string.btn_empty_address_location);
                            emptyBinding.btnNext.setText(string3);
                            disabledBinding = fragment.binding;
                            break disableButton;
                        }
                    }
                    // Reached when the while loop breaks with an even crossing count.
                    AddressBinding outOfCoverageBinding = fragment.binding;
                    outOfCoverageBinding.btnNext.setText("Out of coverage");
                    disabledBinding = fragment.binding;
                }
                // Shared disable step for the empty-line and out-of-coverage outcomes.
                Button btnNext = disabledBinding.btnNext;
                Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                ViewUtils2.disable(btnNext);
            }
        }

        // Only manage bottom sheet if it was previously shown
        if (Intrinsics.areEqual(fragment.isSheetShown, Boolean.TRUE)) {
            // Any old sheet receives d0(). The replacement carries the new addressLine,
            // getAddressLocation() and the ShowSearchDialogLambda and MarkFlagTrueLambda
            // callbacks, and is passed to k0 with the tag "AddressFragment".
            com.google.android.material.bottomsheet.c_2 previousSheet = fragment.locationBottomSheet;
            if (previousSheet != null) {
                previousSheet.d0();
            }
            (fragment.locationBottomSheet = new EditAddressDialog(
                    fragment.addressLine,
                    fragment.getAddressLocation(),
                    new ShowSearchDialogLambda(fragment),
                    new MarkFlagTrueLambda(fragment)
            )).k0(fragment.W().getSupportFragmentManager(), "AddressFragment");
        }
    }

    /**
     * Builds the fee request for the given address and sends it on. The keys of each di.v_2.a map
     * are read as store ids: those whose value is exactly 1 form singleStores and those above 1
     * form multiStores. Each store becomes one DeliveryFeeCheckout holding its lines, option ids
     * and extras. An empty or missing cart does nothing at all, not even a loader.
     */
    public static final void getFees(AddressFragment fragment, AddressV2 address, String message) {
        Gson gson = new Gson();
        List<CartItem> cartList = fragment.getCartItems();
        if (cartList != null && !cartList.isEmpty()) {
            List<CartItem> cartItems = fragment.getCartItems();
            List singleStores;
            if (cartItems != null) {
                // Keys with value 1 are copied into a LinkedHashMap, which keeps the source map's
                // iteration order; that order becomes the order of the fee orders below. Keys with
                // value 0 or less end up in neither list.
                Map counts = di.v_2.a(new CartItemGroupingB(cartItems));
                LinkedHashMap singleCounts = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    if (((Number) entry.getValue()).intValue() == 1) {
                        singleCounts.put(entry.getKey(), entry.getValue());
                    }
                }
                Set keys = singleCounts.keySet();
                if (keys != null) {
                    singleStores = p_2.z1(keys);
                } else {
                    singleStores = null;
                }
            } else {
                singleStores = null;
            }
            List<CartItem> cartItems2 = fragment.getCartItems();
            List multiStores;
            if (cartItems2 != null) {
                // Same filtering over the CartItemGroupingC map, keeping keys whose value is above
                // 1.
                Map counts = di.v_2.a(new CartItemGroupingC(cartItems2));
                LinkedHashMap multiCounts = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    if (((Number) entry.getValue()).intValue() > 1) {
                        multiCounts.put(entry.getKey(), entry.getValue());
                    }
                }
                Set keys = multiCounts.keySet();
                if (keys != null) {
                    multiStores = p_2.z1(keys);
                } else {
                    multiStores = null;
                }
            } else {
                multiStores = null;
            }
            // One entry per store id: single-count stores first, then multi-count stores, each
            // group in list order.
            ArrayList<DeliveryFeeCheckout> orders = new ArrayList<>();
            int singleCount = singleStores != null ? singleStores.size() : 0;
            for (int storeIndex = 0; storeIndex < singleCount; storeIndex++) {
                // id is null only when singleStores is null, and then singleCount is 0 and the
                // loop never runs.
                Integer id = singleStores != null ? (Integer) singleStores.get(storeIndex) : null;
                List<CartItem> cartProducts = fragment.getCartItems();
                List filteredCartItems;
                // Lines and extras are matched to the store with Intrinsics.areEqual, so a null
                // key matches lines whose store id is also null.
                if (cartProducts != null) {
                    ArrayList matches = new ArrayList<>();
                    for (CartItem item : cartProducts) {
                        if (Intrinsics.areEqual(item.getStoreId(),
                                singleStores != null ? (Integer) singleStores.get(storeIndex) : null)) {
                            matches.add(item);
                        }
                    }
                    filteredCartItems = p_2.z1(matches);
                } else {
                    filteredCartItems = null;
                }
                List<CartProductExtras> extraStores = fragment.getCartExtras();
                List filteredExtrasStoreList;
                if (extraStores != null) {
                    ArrayList matches = new ArrayList<>();
                    for (CartProductExtras extras : extraStores) {
                        if (Intrinsics.areEqual(extras.getStoreId(),
                                singleStores != null ? (Integer) singleStores.get(storeIndex) : null)) {
                            matches.add(extras);
                        }
                    }
                    filteredExtrasStoreList = p_2.z1(matches);
                } else {
                    filteredExtrasStoreList = null;
                }
                // Each matching cart line becomes its own PostRequestProduct, so two lines for the
                // same product stay two entries and are never merged.
                ArrayList products = new ArrayList<>();
                if (filteredCartItems != null) {
                    ArrayList addResults = new ArrayList<>(di.k_2.b1(filteredCartItems));
                    for (CartItem product : (Iterable<CartItem>) filteredCartItems) {
                        // Choices are kept as JSON text. A null value becomes the text "null",
                        // which Gson parses to null: that line has no choices.
                        List choices = (List) new Gson().fromJson(String.valueOf(product.getChoices()),
                                new AddressFragment$getFees$lambda$13$$inlined$fromJson$1().getType());
                        if (choices == null) {
                            choices = new ArrayList<>();
                        }
                        // Option ids follow the order of the parsed choices. A line with two
                        // choices whose ids are 4 and 9 sends options [4, 9], and a line with no
                        // choices sends an empty list.
                        ArrayList<Integer> optionIds = new ArrayList<>(di.k_2.b1(choices));
                        for (Choice choice : (Iterable<Choice>) choices) {
                            optionIds.add(choice.getProductOptionChoiceId());
                        }
                        PostRequestProduct postRequestProduct = new PostRequestProduct(null, null, null, 7, null);
                        postRequestProduct.setProductId(product.getProductId());
                        postRequestProduct.setQuantity(product.getQuantity());
                        postRequestProduct.setOptions(optionIds);
                        addResults.add(Boolean.valueOf(products.add(postRequestProduct)));
                    }
                }
                // Each order reads the session's order cart id afresh. Only this single-count loop
                // sets barangayId, which is 0.
                DeliveryFeeCheckout order = new DeliveryFeeCheckout(null, null,
                        null, null, null, null, null, null, 255, null);
                order.setStoreId(id);
                SessionManager.INSTANCE.getClass();
                order.setOrderCartId(SessionManager.getOrderCartId());
                order.setBarangayId(fragment.barangayId);
                order.setProducts(p_2.z1(products));
                // Extras are null when the extras argument is missing, and an empty list when no
                // extras match the store.
                order.setExtras(filteredExtrasStoreList);
                orders.add(order);
            }
            int multiCount = multiStores != null ? multiStores.size() : 0;
            for (int storeIndex2 = 0; storeIndex2 < multiCount; storeIndex2++) {
                // Mirrors the loop above for multiStores, but its orders set no barangay id.
                Integer id2 = multiStores != null ? (Integer) multiStores.get(storeIndex2) : null;
                List<CartItem> cartProducts2 = fragment.getCartItems();
                List filteredCartItems2;
                if (cartProducts2 != null) {
                    ArrayList matches = new ArrayList<>();
                    for (CartItem item : cartProducts2) {
                        if (Intrinsics.areEqual(item.getStoreId(),
                                multiStores != null ? (Integer) multiStores.get(storeIndex2) : null)) {
                            matches.add(item);
                        }
                    }
                    filteredCartItems2 = p_2.z1(matches);
                } else {
                    filteredCartItems2 = null;
                }
                List<CartProductExtras> extraStores2 = fragment.getCartExtras();
                List filteredExtrasStoreList2;
                if (extraStores2 != null) {
                    ArrayList matches = new ArrayList<>();
                    for (CartProductExtras extras : extraStores2) {
                        if (Intrinsics.areEqual(extras.getStoreId(),
                                multiStores != null ? (Integer) multiStores.get(storeIndex2) : null)) {
                            matches.add(extras);
                        }
                    }
                    filteredExtrasStoreList2 = p_2.z1(matches);
                } else {
                    filteredExtrasStoreList2 = null;
                }
                ArrayList products2 = new ArrayList<>();
                if (filteredCartItems2 != null) {
                    ArrayList addResults2 = new ArrayList<>(di.k_2.b1(filteredCartItems2));
                    for (CartItem product2 : (Iterable<CartItem>) filteredCartItems2) {
                        List choices2 = (List) new Gson().fromJson(String.valueOf(product2.getChoices()),
                                new AddressFragment$getFees$lambda$19$$inlined$fromJson$1().getType());
                        if (choices2 == null) {
                            choices2 = new ArrayList<>();
                        }
                        ArrayList<Integer> optionIds2 = new ArrayList<>(di.k_2.b1(choices2));
                        for (Choice choice : (Iterable<Choice>) choices2) {
                            optionIds2.add(choice.getProductOptionChoiceId());
                        }
                        PostRequestProduct postRequestProduct2 = new PostRequestProduct(null, null, null, 7, null);
                        postRequestProduct2.setProductId(product2.getProductId());
                        postRequestProduct2.setQuantity(product2.getQuantity());
                        postRequestProduct2.setOptions(optionIds2);
                        addResults2.add(Boolean.valueOf(products2.add(postRequestProduct2)));
                    }
                }
                DeliveryFeeCheckout order2 = new DeliveryFeeCheckout(null, null,
                        null, null, null, null, null, null, 255, null);
                order2.setStoreId(id2);
                SessionManager.INSTANCE.getClass();
                order2.setOrderCartId(SessionManager.getOrderCartId());
                order2.setProducts(p_2.z1(products2));
                order2.setExtras(filteredExtrasStoreList2);
                orders.add(order2);
            }
            // Request-wide fields come after the orders: the order type argument and the passed
            // address's coordinates, which are null when address is null.
            DeliveryFeeCheckoutRequest deliveryFeeCheckoutRequest = new DeliveryFeeCheckoutRequest(null, null, null,
                    null, null, 31, null);
            deliveryFeeCheckoutRequest.setOrders(orders);
            deliveryFeeCheckoutRequest.setOrderType(fragment.getOrderType());
            // The fee request always uses payment type "CYVOZA", whatever the user picks later.
            deliveryFeeCheckoutRequest.setPaymentType("CYVOZA");
            deliveryFeeCheckoutRequest.setAddressLatitude(address != null ? address.getAddressLatitude() : null);
            deliveryFeeCheckoutRequest.setAddressLongitude(address != null ? address.getAddressLongitude() : null);
            // Gson skips null fields by default, so a null coordinate, order type or barangay id
            // is left out of the JSON rather than sent as null.
            String json = gson.toJson(deliveryFeeCheckoutRequest, DeliveryFeeCheckoutRequest.class);
            Intrinsics.checkNotNull(json);
            List<CartItem> currentItems = fragment.getCartItems();
            // The cart is checked again before the loader appears. The JSON, the loader, the
            // address and the message go to DoFeesCoroutine through ck.a_2.h0.
            if (currentItems != null && !currentItems.isEmpty()) {
                AddressBinding binding = fragment.binding;
                Button btnNext = binding.btnNext;
                Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                LoadingIndicator loader = ViewUtils2.showLoading(btnNext, null, "PROCESSING...", 3);
                loader.show();
                ck.a_2.h0(e1_2.d, q_2.a, new DoFeesCoroutine(fragment, json, loader, address, message, null), 2);
            }
        }
    }

    /**
     * Shows a warning alert with the anim_warning_update animation, the message and an "OK"
     * button, using NavigateCartOrBackLambda(fragment, false) as its callback. The instance
     * overload further down forwards here.
     */
    public static void showWarningDialog(AddressFragment fragment, String message) {
        AlertDialogs.showAlert(fragment.W(), R.raw.anim_warning_update, message, "", "OK", false,
                new NavigateCartOrBackLambda(fragment, false));
    }

    /**
     * Centres the map on this store's cart line, then opens a LocationSettingsDialog. Its action
     * goes to system settings: the app's details page when openAppSettings is true, otherwise the
     * location source settings.
     */
    public final void showLocationSettingsDialog(boolean openAppSettings) {
        CartViewModel cartViewModel = (CartViewModel) cartViewModel$delegate.getValue();
        Integer storeId = getStoreId();
        // The LiveData is created already holding cartItemOfStore's result, so the observer
        // receives that value once the LifecycleOwner from x() is active. A null item leaves the
        // map where it is.
        LiveData data = new androidx.lifecycle.MutableLiveData(cartItemOfStore(storeId));
        LifecycleOwner lifecycleOwner = x();
        final class ItemLocationObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o1) {
                CartItem item = (CartItem) o1;
                if (item != null) {
                    AddressFragment fragment = AddressFragment.this;
                    Double latitude = item.getLatitude();
                    Double longitude = item.getLongitude();
                    // Missing coordinates become 0.0, so an item with a latitude but no longitude
                    // is centred at longitude 0. Zoom is fixed at 17.
                    org.osmdroid.util.GeoPoint itemPoint = new org.osmdroid.util.GeoPoint(latitude != null ? latitude.doubleValue() : 0.0,
                            longitude != null ? longitude.doubleValue() : 0.0);
                    ((org.osmdroid.views.MapController) fragment.mapController).setCenter(itemPoint);
                    ((org.osmdroid.views.MapController) fragment.mapController).setZoom(17);
                }
                return Unit.INSTANCE;
            }

            public ItemLocationObserver() {
                super(1);
            }
        }
        ItemLocationObserver observer = new ItemLocationObserver();
        // Within this class, LocationObserverAdapter means the nested class near the bottom, which
        // hides the top-level class of the same name.
        data.observe(lifecycleOwner, new LocationObserverAdapter(observer));
        final class OpenLocationSettings extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                AddressFragment fragment = AddressFragment.this;
                // hideLoading runs before anything else, so the loading dialog is dismissed even
                // when there is no context to start settings from.
                fragment.hideLoading();
                Unit result = null;
                Intent intent;
                if (openAppSettings) {
                    Context packageContext = fragment.o();
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", packageContext != null ? packageContext.getPackageName() : null,
                                    null));
                } else {
                    intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                }
                // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-Activity context.
                // The action returns Unit after starting it, or null when o() gives no context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = fragment.o();
                if (context != null) {
                    context.startActivity(intent);
                    result = Unit.INSTANCE;
                }
                return result;
            }

            public OpenLocationSettings() {
                super(0);
            }
        }
        new LocationSettingsDialog(new OpenLocationSettings()).k0(p(), "AddressFragment");
    }

    /**
     * Moves the map to the first geocoder result at zoom 25 and makes it selectedLocation; a null
     * or empty list changes nothing. addressLine and the button are not touched here.
     */
    public final void moveMapToAddress(List<Address> addresses) {
        if (addresses != null && !addresses.isEmpty()) {
            Address address = addresses.get(0);
            org.osmdroid.util.GeoPoint point = new org.osmdroid.util.GeoPoint(address.getLatitude(), address.getLongitude());
            ((org.osmdroid.views.MapController) this.mapController).setZoom(25);
            ((org.osmdroid.views.MapController) this.mapController).setCenter(point);
            this.selectedLocation = point;
        }
    }

    /**
     * Wires btnNext, consLocation and btnCurrentLocation to their click handlers and registers
     * BackPressCallback. It reads binding, so S must have assigned it first. The two
     * AddressFragmentClickListener instances differ only in the int they receive: 0 for btnNext
     * and 1 for the current-location button.
     */
    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        W().getString(R.string.title_new_address);

        AddressBinding nextBinding = this.binding;
        AddressFragmentClickListener listener = new AddressFragmentClickListener(this, 0);
        nextBinding.btnNext.setOnClickListener(listener);

        AddressBinding locationBinding = this.binding;
        ClickDispatcher dispatcher = new ClickDispatcher(3, this);
        locationBinding.consLocation.setOnClickListener(dispatcher);

        AddressBinding currentLocationBinding = this.binding;
        AddressFragmentClickListener listener2 = new AddressFragmentClickListener(this, 1);
        currentLocationBinding.btnCurrentLocation.setOnClickListener(listener2);

        ComponentActivity activity = W();
        BackPressCallback callback = new BackPressCallback(this);
        // Tied to getViewLifecycleOwner(), so the dispatcher drops this callback when the view is
        // destroyed, and a recreated view adds a new one.
        OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
        backDispatcher.addCallback(getViewLifecycleOwner(), callback);
    }

    /**
     * Configures osmdroid through the IConfigurationProvider from ck.a_2.T(). It sets a fixed user
     * agent, points both the base path and the tile cache at the File from hk.b_2.a(), then calls
     * load with q() and the default SharedPreferences.
     */
    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        org.osmdroid.config.IConfigurationProvider configuration = ck.a_2.T();
        configuration.setUserAgentValue("com.example.storefront");
        File file = hk.b_2.a();
        org.osmdroid.config.IConfigurationProvider builder = configuration;
        builder.setOsmdroidBasePath(file);
        builder.setOsmdroidTileCache(hk.b_2.a());
        org.osmdroid.config.IConfigurationProvider configuration2 = ck.a_2.T();
        Context context = q();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(q());
        configuration2.load(context, sharedPreferences);
    }

    /**
     * Looks up each required view by id before anything else. missingId always holds the id being
     * looked up, so a null result makes the exception below name that view. For example, a layout
     * without btn_next fails with "Missing required view with ID: " followed by that id's resource
     * name. appCompatImageView, img_seacrch and the two labels are only checked for presence;
     * AddressBinding keeps the two buttons, consLocation and mapView.
     */
    @Override
    public final void S(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int missingId = R.id.appCompatImageView;
        if ((AppCompatImageView) ck.a_2.M(view, R.id.appCompatImageView) != null) {
            missingId = R.id.btn_current_location;
            ConstraintLayout btnCurrentLocation = (ConstraintLayout) ck.a_2.M(view, R.id.btn_current_location);
            if (btnCurrentLocation != null) {
                missingId = R.id.btn_next;
                Button btnNext = (Button) ck.a_2.M(view, R.id.btn_next);
                if (btnNext != null) {
                    missingId = R.id.cons_location;
                    ConstraintLayout consLocation = (ConstraintLayout) ck.a_2.M(view, R.id.cons_location);
                    if (consLocation != null) {
                        missingId = R.id.img_seacrch;
                        if ((AppCompatImageView) ck.a_2.M(view, R.id.img_seacrch) != null) {
                            missingId = R.id.lbl_location_header;
                            if ((AppCompatTextView) ck.a_2.M(view, R.id.lbl_location_header) != null) {
                                missingId = R.id.lbl_location_sub;
                                if ((AppCompatTextView) ck.a_2.M(view, R.id.lbl_location_sub) != null) {
                                    missingId = R.id.map_view;
                                    MapView mapView = (MapView) ck.a_2.M(view, R.id.map_view);
                                    if (mapView != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        binding = new AddressBinding(btnCurrentLocation, btnNext, consLocation,
                                                mapView);
                                        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions permissionsContract = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
                                        // The location permission request is launched on every run
                                        // of S, and the result goes to ActivityResultHandler.
                                        V(new ActivityResultHandler(6, this), permissionsContract)
                                                .launch(LOCATION_PERMISSIONS);
                                        new bk.c_2(X());
                                        AddressBinding tileBinding = binding;
                                        org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase tileSource = gk.e_2.a;
                                        // Sets tile source gk.e_2.a and enables multi-touch. The
                                        // controller is kept for moveMapToAddress and the
                                        // cart-item observer in showLocationSettingsDialog.
                                        tileBinding.mapView.setTileSource(tileSource);
                                        AddressBinding touchBinding = binding;
                                        touchBinding.mapView.setMultiTouchControls(true);
                                        AddressBinding controllerBinding = binding;
                                        org.osmdroid.api.IMapController controller = controllerBinding.mapView.getController();
                                        Intrinsics.checkNotNullExpressionValue(controller, "getController(...)");
                                        mapController = controller;
                                        AddressBinding listenerBinding = binding;
                                        // Map events reach MapBoundsListener wrapped in dk.a_2,
                                        // which is built with 50L.
                                        MapBoundsListener boundsListener = new MapBoundsListener(this);
                                        dk.a_2 mapListener = new dk.a_2(boundsListener, 50L);
                                        listenerBinding.mapView.setMapListener(mapListener);
                                        // The store's delivery areas (serviceable-area) go on the map; StoreAreaObserver also centres it.
                                        app.ui3.ViewUtils.observeLiveData(getViewLifecycleOwner(), new app.repository.ServiceableAreaFetch(((app.signin.AuthViewModel) authViewModel$delegate.getValue()).repository, getStoreId()).asLiveData(), new address.handlers.StoreAreaObserver(this));
                                        // With a preset location, consLocation is hidden and an
                                        // EditAddressDialog opens straight away with no address
                                        // line and the argument location. Otherwise consLocation
                                        // is shown and no sheet opens.
                                        if (isLocationPreset()) {
                                            AddressBinding presetBinding = binding;
                                            ConstraintLayout consLocationView = presetBinding.consLocation;
                                            Intrinsics.checkNotNullExpressionValue(consLocationView, "consLocation");
                                            ViewUtils2.hide(consLocationView, 1);
                                            AddressLocationResp resp = getAddressLocation();
                                            AddressDialogLauncher launcher = new AddressDialogLauncher(this);
                                            AddressFlagSetter flagSetter = new AddressFlagSetter(this);
                                            (locationBottomSheet = new EditAddressDialog(null, resp, launcher,
                                                    flagSetter)).k0(p(), "AddressFragment");
                                        } else {
                                            AddressBinding visibleBinding = binding;
                                            View consLocationView = visibleBinding.consLocation;
                                            Intrinsics.checkNotNullExpressionValue(consLocationView, "consLocation");
                                            consLocationView.setVisibility(View.VISIBLE);
                                        }
                                        // Successful binding returns here, so only a failed lookup
                                        // reaches the throw.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String errorMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(errorMessage);
    }

    @Override
    public final int getTitleResId() {
        return R.string.title_new_address;
    }

    @Override
    public final boolean shouldShowToolbar() {
        return true;
    }

    /**
     * These getters read the argument delegates. Cart items and extras are null when the bundle or
     * its array is missing, and getFees and cartItemOfStore treat null as an empty cart.
     */
    public final List<CartProductExtras> getCartExtras() {
        return (List) cartExtras$delegate.getValue();
    }

    public final List<CartItem> getCartItems() {
        return (List) cartItems$delegate.getValue();
    }

    public final AddressLocationResp getAddressLocation() {
        return (AddressLocationResp) addressLocation$delegate.getValue();
    }

    public final Integer getStoreId() {
        return (Integer) storeId$delegate.getValue();
    }

    public final String getOrderType() {
        return (String) orderType$delegate.getValue();
    }

    /**
     * throwUninitializedPropertyAccessException always throws, so the throw null after it is never
     * reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return factory;
    }

    /**
     * Unboxes the isLocationEnabled argument, which is false without arguments. S uses it to
     * choose between opening the sheet and showing consLocation.
     */
    public final boolean isLocationPreset() {
        return (Boolean) isLocationEnabled$delegate.getValue();
    }

    /**
     * Passes R.layout.address_fragment to BaseFragment, then builds a delegate for each of five
     * view models plus the argument and loading delegates. Each view-model chain runs a
     * FragmentOwnerLambda returning this fragment, then a ViewModelOwnerLambda casting it to
     * ViewModelStoreOwner, then pi.j_2.S. It gives r0_2.a the model class, the store and extras
     * lambdas on that result, and a producer calling getViewModelFactory.
     */
    public AddressFragment() {
        super(R.layout.address_fragment);
        final class AuthFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AddressFragment.this.getViewModelFactory();
            }

            public AuthFactoryProducer() {
                super(0);
            }
        }
        AuthFactoryProducer authFactoryProducer = new AuthFactoryProducer();
        // AuthViewModel uses FragmentOwnerLambda4, ViewModelOwnerLambda and the unnumbered store
        // and extras lambdas. The other four use matching numbered sets.
        FragmentOwnerLambda4 authOwner = new FragmentOwnerLambda4(this);
        Lazy authOwnerLazy = pi.j_2.S(new ViewModelOwnerLambda(authOwner));
        authViewModel$delegate = r0_2.a(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreLambda(authOwnerLazy), new ViewModelFactoryLambda(authOwnerLazy),
                authFactoryProducer);
        final class OrderFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AddressFragment.this.getViewModelFactory();
            }

            public OrderFactoryProducer() {
                super(0);
            }
        }
        OrderFactoryProducer orderFactoryProducer = new OrderFactoryProducer();
        FragmentOwnerLambda orderOwner = new FragmentOwnerLambda(this);
        Lazy orderOwnerLazy = pi.j_2.S(new ViewModelOwnerLambda2(orderOwner));
        orderViewModel$delegate = r0_2.a(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class),
                new ViewModelStoreLambda2(orderOwnerLazy), new ViewModelFactoryLambda2(orderOwnerLazy),
                orderFactoryProducer);
        final class CartFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AddressFragment.this.getViewModelFactory();
            }

            public CartFactoryProducer() {
                super(0);
            }
        }
        CartFactoryProducer cartFactoryProducer = new CartFactoryProducer();
        FragmentOwnerLambda2 cartOwner = new FragmentOwnerLambda2(this);
        Lazy cartOwnerLazy = pi.j_2.S(new ViewModelOwnerLambda3(cartOwner));
        cartViewModel$delegate = r0_2.a(this, Reflection.getOrCreateKotlinClass(CartViewModel.class),
                new ViewModelStoreLambda3(cartOwnerLazy), new ViewModelFactoryLambda3(cartOwnerLazy),
                cartFactoryProducer);
        final class AddressFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AddressFragment.this.getViewModelFactory();
            }

            public AddressFactoryProducer() {
                super(0);
            }
        }
        AddressFactoryProducer addressFactoryProducer = new AddressFactoryProducer();
        FragmentOwnerLambda3 addressOwner = new FragmentOwnerLambda3(this);
        Lazy addressOwnerLazy = pi.j_2.S(new ViewModelOwnerLambda4(addressOwner));
        addressViewModel$delegate = r0_2.a(this, Reflection.getOrCreateKotlinClass(AddressViewModel.class),
                new ViewModelStoreLambda4(addressOwnerLazy), new ViewModelFactoryLambda4(addressOwnerLazy),
                addressFactoryProducer);
        final class FilterFactoryProducer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return AddressFragment.this.getViewModelFactory();
            }

            public FilterFactoryProducer() {
                super(0);
            }
        }
        FilterFactoryProducer filterFactoryProducer = new FilterFactoryProducer();
        FragmentOwnerLambda5 filterOwner = new FragmentOwnerLambda5(this);
        Lazy filterOwnerLazy = pi.j_2.S(new ViewModelOwnerLambda5(filterOwner));
        viewModel$delegate = r0_2.a(this, Reflection.getOrCreateKotlinClass(FilterViewModel.class),
                new ViewModelStoreLambda5(filterOwnerLazy), new ViewModelFactoryLambda5(filterOwnerLazy),
                filterFactoryProducer);
        // Each argument producer parses the bundle again with AddressFragmentArgs.fromBundle and
        // boxes the store id as an Integer. A null bundle gives null.
        final class StoreIdArgument extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressFragment.this.getArguments();
                return arguments != null
                        ? Integer.valueOf(AddressFragmentArgs.Companion.fromBundle(arguments).storeId) : null;
            }

            public StoreIdArgument() {
                super(0);
            }
        }
        storeId$delegate = pi.j_2.T(new StoreIdArgument());
        final class OrderTypeArgument extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressFragment.this.getArguments();
                return arguments != null ? AddressFragmentArgs.Companion.fromBundle(arguments).orderType : null;
            }

            public OrderTypeArgument() {
                super(0);
            }
        }
        orderType$delegate = pi.j_2.T(new OrderTypeArgument());
        final class NewAddressArgument extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressFragment.this.getArguments();
                // Both flag producers return false when there is no bundle, so isLocationPreset
                // never unboxes a null.
                return arguments != null ? AddressFragmentArgs.Companion.fromBundle(arguments).isNewAddress : false;
            }

            public NewAddressArgument() {
                super(0);
            }
        }
        isNewAddress$delegate = pi.j_2.T(new NewAddressArgument());
        final class LocationEnabledArgument extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressFragment.this.getArguments();
                return arguments != null
                        ? AddressFragmentArgs.Companion.fromBundle(arguments).isLocationEnabled : false;
            }

            public LocationEnabledArgument() {
                super(0);
            }
        }
        isLocationEnabled$delegate = pi.j_2.T(new LocationEnabledArgument());
        final class AddressLocationArgument extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressFragment.this.getArguments();
                return arguments != null ? AddressFragmentArgs.Companion.fromBundle(arguments).addressLocation : null;
            }

            public AddressLocationArgument() {
                super(0);
            }
        }
        addressLocation$delegate = pi.j_2.T(new AddressLocationArgument());
        // Cart lines and extras arrive as arrays and are passed to di.i_2.l1. A missing array
        // gives null.
        final class CartItemsArgument extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressFragment.this.getArguments();
                if (arguments != null) {
                    CartItem[] items = AddressFragmentArgs.Companion.fromBundle(arguments).cartItems;
                    if (items != null) {
                        return di.i_2.l1(items);
                    }
                }
                return null;
            }

            public CartItemsArgument() {
                super(0);
            }
        }
        cartItems$delegate = pi.j_2.T(new CartItemsArgument());
        final class CartExtrasArgument extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressFragment.this.getArguments();
                if (arguments != null) {
                    CartProductExtras[] extras = AddressFragmentArgs.Companion.fromBundle(arguments).cartExtras;
                    if (extras != null) {
                        return di.i_2.l1(extras);
                    }
                }
                return null;
            }

            public CartExtrasArgument() {
                super(0);
            }
        }
        cartExtras$delegate = pi.j_2.T(new CartExtrasArgument());
        final class LoadingDialogFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new LoadingDialog(AddressFragment.this.q());
            }

            public LoadingDialogFactory() {
                super(0);
            }
        }
        loadingHelper$delegate = pi.j_2.T(new LoadingDialogFactory());
        barangayId = 0;
        selectedStoreIds = new ArrayList<>();
        selectedStoreIds2 = new ArrayList<>();
        locationHistory = new ArrayList<>();
        nearbyLocations = new ArrayList<>();
        isSheetShown = Boolean.FALSE;
        // The public names differ from the delegate names: locationViewModel holds
        // AddressViewModel, cartViewModel holds OrderViewModel, deliveryFeeViewModel holds
        // CartViewModel, and mapViewModel holds FilterViewModel. authViewModel has no public
        // alias, so readers must cast accordingly.
        isNewAddress = isNewAddress$delegate;
        loadingHelper = loadingHelper$delegate;
        locationViewModel = addressViewModel$delegate;
        cartViewModel = orderViewModel$delegate;
        deliveryFeeViewModel = cartViewModel$delegate;
        mapViewModel = viewModel$delegate;
    }

    // The lazies under the names the coroutines and observers of this screen read: the order
    // argument (orderAgain: after saving, back to the order's checkout), the loading dialog, and the
    // view models (addresses, orders and fees, cart lines, stores).
    public final Lazy isNewAddress;
    public final Lazy loadingHelper;
    public final Lazy locationViewModel;
    public final Lazy cartViewModel;
    public final Lazy deliveryFeeViewModel;
    public final Lazy mapViewModel;

    /**
     * Returns the same value as getStoreId: the store id argument, or null when there is no
     * bundle.
     */
    public final Integer getStoreId2() {
        return getStoreId();
    }

    /** Fees for the saved address (getFees). */
    public static final void requestDeliveryFees(AddressFragment fragment, AddressV2 address, String message) {
        getFees(fragment, address, message);
    }

    /** The map came to rest on a new centre (MapBoundsListener): address line and coverage again. */
    public static final void onMapCenterChanged(AddressFragment fragment, org.osmdroid.util.GeoPoint center) {
        updateAddressDisplay(fragment, center);
    }

    /** The store will say when it takes orders again (notify-me). */
    public static final void onRequestSuccess(AddressFragment fragment, String message) {
        AlertDialogs.showMessageDialog(fragment.getActivity(), "", message, true, null);
    }

    /** The warning of this screen (see the static showWarningDialog). */
    public final void showWarningDialog(String message) {
        showWarningDialog(this, message);
    }

    /** The cart line of the store, whose coordinates place the map; null when the cart has none. */
    private CartItem cartItemOfStore(Integer storeId) {
        List<CartItem> items = getCartItems();
        if (items != null) {
            for (CartItem item : items) {
                // The first match wins. A null storeId matches a line whose store id is also null,
                // because Intrinsics.areEqual handles null on both sides.
                if (Intrinsics.areEqual(item.getStoreId(), storeId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Dismisses the LoadingDialog held by loadingHelper. The settings action in
     * showLocationSettingsDialog calls this before starting its intent.
     */
    public final void hideLoading() {
        ((LoadingDialog) loadingHelper.getValue()).dismiss();
    }

    /** Back to the screen before, after an order-again address was saved. */
    public final void navigateBack() {
        popBack();
    }

    /** A LiveData observer over a (value) -> Unit function. */
    public static final class LocationObserverAdapter implements androidx.lifecycle.Observer {
        public final Function1 function;

        public LocationObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }
    }
}
