/*
 * Groups the Stores tab's views as final fields set once in the constructor: the app bar actions,
 * the cart badge, the filter and choice count, the store list with its loading shimmer, the map, a
 * settings button and the no-permission panel. Two fields are second names for views already held,
 * so code written against either name reaches the same object. Nothing is looked up or
 * null-checked here.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import org.osmdroid.views.MapView;

/**
 * View binding of pickup_layout (the Stores tab), filled by Stores.onViewCreated. The map toggle is
 * also reached as ivToggle and the map view as map.
 */
public final class FragmentStoresBinding {
    public final ImageView actionMap;
    public final ImageView actionSearchHome;
    public final AppBarLayout appBar;
    public final AppCompatButton btnContinue;
    public final TextView btnFilter;
    public final AppCompatButton btnSettings;
    public final FrameLayout layCart;
    public final TextView lblChoiceCount;
    public final ConstraintLayout llNoPermission;
    public final MapView mapView;
    public final ShimmerFrameLayout prgShimmer;
    public final RecyclerView rvStore;
    public final TextView tvBagCount;
    /** The map/list toggle icon (action_map). */
    public final ImageView ivToggle;
    /** The osmdroid map (map_view). */
    public final MapView map;

    /**
     * Takes thirteen views and finds none itself, so the caller must keep this order. btnFilter,
     * lblChoiceCount and tvBagCount are all TextViews, and btnContinue and btnSettings are both
     * AppCompatButtons, so a swap between them still compiles.
     */
    public FragmentStoresBinding(ImageView actionMap, ImageView actionSearchHome, AppBarLayout appBar,
            AppCompatButton btnContinue, TextView btnFilter, AppCompatButton btnSettings, FrameLayout layCart,
            TextView lblChoiceCount, ConstraintLayout llNoPermission, MapView mapView,
            ShimmerFrameLayout prgShimmer, RecyclerView rvStore, TextView tvBagCount) {
        this.actionMap = actionMap;
        this.actionSearchHome = actionSearchHome;
        this.appBar = appBar;
        this.btnContinue = btnContinue;
        this.btnFilter = btnFilter;
        this.btnSettings = btnSettings;
        this.layCart = layCart;
        this.lblChoiceCount = lblChoiceCount;
        this.llNoPermission = llNoPermission;
        this.mapView = mapView;
        this.prgShimmer = prgShimmer;
        this.rvStore = rvStore;
        this.tvBagCount = tvBagCount;
        // The aliases come from the same arguments and are not looked up again. ivToggle is the
        // actionMap object and map is the mapView object, so a listener or lifecycle call made
        // through one name applies to the other.
        this.ivToggle = actionMap;
        this.map = mapView;
    }
}
