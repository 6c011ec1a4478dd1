/*
 * Handles clicks on the Stores screen, where the actionId fixed at construction picks one of six
 * behaviours. These are: close the search bar and reapply filters, restore the saved city filter
 * or ask for a city, refresh, open search with the current query, open the filter dialog, or
 * toggle between map and list. The toggle flips the clicked view's selected state and uses that
 * state as the mode flag, so the same button switches both ways and also picks its icon. All state
 * lives on the shared Stores instance and its view model.
 */
package stores.coroutines;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentStoresBinding;
import com.galtenix.app.R;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.filter.FilterChoice;
import com.galtenix.app.vo.location.CurrentLocation;
import app.store.dialog.CityStoreDialog;
import app.ui.addons.FilterFragmentDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.loading.LoadingIndicator;
import org.osmdroid.views.MapView;
import session.SessionManager;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;
import app.viewmodel.FilterViewModel;

public final class StoresClickListener implements View.OnClickListener {
    // selects which action a click performs
    public final int actionId;
    public final Stores stores;

    public StoresClickListener(Stores stores, int actionId) {
        this.actionId = actionId;
        this.stores = stores;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                String[] permissions = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                // The animation is loaded before any state is touched, so if loading throws, the
                // search text and views are left as they were.
                Animation fade = AnimationUtils.loadAnimation(stores.requireContext(), R.anim.nav_default_exit_anim);
                // The stored query and its label are both cleared before applyFilter runs at the
                // end of this case.
                stores.searchText = null;
                stores.lblSearch.setText(null);
                View searchView = stores.searchView;
                // searchView is late-set; reading it before it is set throws
                // UninitializedPropertyAccessException rather than yielding null.
                if (searchView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchView");
                    throw null;
                }
                searchView.setAnimation(fade);
                View searchView1 = stores.searchView;
                if (searchView1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchView");
                    throw null;
                }
                ViewUtils2.setGoneOrInvisible(searchView1, 1);
                FragmentStoresBinding binding = stores.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View actionSearchHome = binding.actionSearchHome;
                // checkNotNullExpressionValue throws if the binding field is null, so a missing
                // view fails at this point rather than at a later call.
                Intrinsics.checkNotNullExpressionValue(actionSearchHome, "actionSearchHome");
                actionSearchHome.setVisibility(0 /* visible */);
                FilterViewModel viewModel = stores.getStoresViewModel();
                // A null locationVisible is written back as false, and a set value is written back
                // unchanged.
                Boolean value = stores.getStoresViewModel().locationVisible.getValue();
                boolean booleanValue = value ==null? Boolean.FALSE : value;
                viewModel.locationVisible.setValue( booleanValue);
                View btnStoreLocation = stores.btnStoreLocation;
                if (btnStoreLocation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnStoreLocation");
                    throw null;
                }
                // The button is shown only when locationVisible is exactly TRUE; for example, a
                // value that was null becomes false above, so btnStoreLocation is hidden.
                ViewUtils2.setVisibleIfTrue(btnStoreLocation, Intrinsics.areEqual(stores.getStoresViewModel().locationVisible.getValue(), Boolean.TRUE));
                stores.applyFilter();
                break;
            case 1:
                String[] permissions1 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                // With no saved choice, the filters are reset before the city dialog opens;
                // otherwise the saved choice is selected directly.
                if (SessionManager.getSavedFilterChoice() == null) {
                    stores.getStoresViewModel().resetFilters();
                    new CityStoreDialog(null, "").show(stores.requireActivity().getSupportFragmentManager(), "Home");
                } else {
                    // The saved choice is read again here, and nothing is selected if this second
                    // read returns null.
                    FilterChoice filterChoice = SessionManager.getSavedFilterChoice();
                    if (filterChoice != null) {
                        stores.selectFilterChoice(filterChoice);
                    }
                }
                break;
            case 2:
                String[] permissions2 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                Button button = stores.btnRefresh;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnRefresh");
                    throw null;
                }
                // Same refresh as case 1 of StoresActionClickListener: the indicator on btnRefresh
                // is started and stored in progressHelper before applyFilter runs.
                LoadingIndicator createLoadingIndicatorFrom = ViewUtils2.createTextViewState(button, null, null, 7);
                createLoadingIndicatorFrom.startLoading();
                stores.progressHelper = createLoadingIndicatorFrom;
                stores.applyFilter();
                break;
            case 3:
                String[] permissions3 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                NavController findNavController = stores.findNavController();
                TextView textView2 = stores.lblSearch;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lblSearch");
                    throw null;
                }
                // The label's current text becomes the search query, so an empty label sends an
                // empty string rather than null.
                String justName = textView2.getText().toString();
                Intrinsics.checkNotNullParameter(justName, "search");
                Bundle bundle = new Bundle();
                bundle.putString("search", justName);
                bundle.putBoolean("hasStore", true);
                findNavController.navigate(R.id.action_search, bundle);
                break;
            case 4:
                String[] permissions4 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                // Same as case 4 of StoresActionClickListener, including the dialog tag.
                new FilterFragmentDialog(stores.selectedFilterChoices, new FilterChoiceUpdater(stores)).show(stores.requireActivity().getSupportFragmentManager(), "filter_signature");
                break;
            default:
                String[] permissions5 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                // The new selected state drives the rest of this case: selected means map mode,
                // unselected means list mode.
                boolean z = !v.isSelected();
                v.setSelected(z);
                if (v.isSelected()) {
                    FragmentStoresBinding binding2 = stores.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MapView mapView = binding2.mapView;
                    Intrinsics.checkNotNullExpressionValue(mapView, "mapView");
                    mapView.setVisibility(0 /* visible */);
                    FragmentStoresBinding binding3 = stores.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding3.rvStore;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvStore");
                    // In map mode the list, the filter button, the choice count and the location
                    // button are all hidden, leaving the map as the only one of these views shown.
                    ViewUtils2.setGoneOrInvisible(recyclerView, 1);
                    FragmentStoresBinding binding4 = stores.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView3 = binding4.btnFilter;
                    Intrinsics.checkNotNullExpressionValue(textView3, "btnFilter");
                    ViewUtils2.setGoneOrInvisible(textView3, 1);
                    FragmentStoresBinding binding5 = stores.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView4 = binding5.lblChoiceCount;
                    Intrinsics.checkNotNullExpressionValue(textView4, "lblChoiceCount");
                    ViewUtils2.setGoneOrInvisible(textView4, 1);
                    View btnStoreLocation2 = stores.btnStoreLocation;
                    if (btnStoreLocation2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnStoreLocation");
                        throw null;
                    }
                    ViewUtils2.setGoneOrInvisible(btnStoreLocation2, 1);
                    // Map mode sets locationVisible to false and list mode sets it back to true;
                    // case 0 later reads this value to decide whether btnStoreLocation is shown.
                    stores.getStoresViewModel().locationVisible.setValue( false);
                    // A missing location or a missing coordinate falls back to 0.0; for example,
                    // with no saved location the nearby coroutine gets latitude 0.0 and longitude
                    // 0.0.
                    CurrentLocation currentLocation = SessionManager.getCurrentLocation();
                    Double latitude = 0.0;
                    Double d = currentLocation != null ? currentLocation.getLatitude() : null;
                    if (d != null) {
                        latitude = d;
                    }
                    Double longitude = currentLocation != null ? currentLocation.getLongitude() : null;
                    Double running = 0d;
                    if (longitude != null) {
                        running = longitude;
                    }
                    // Each click in map mode builds a new scope on the main dispatcher and passes
                    // it, with a StoresNearbyCoroutine carrying the coordinates and Stores, to
                    // ck.a_2.h0.
                    ck.a_2.h0(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new StoresNearbyCoroutine(latitude, running, stores, null), 3);
                    FragmentStoresBinding binding6 = stores.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = binding6.llNoPermission;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "llNoPermission");
                    // The no-permission layout is hidden only when entering map mode; list mode
                    // leaves its visibility as it was.
                    ViewUtils2.setGoneOrInvisible(constraintLayout, 1);
                } else {
                    FragmentStoresBinding binding7 = stores.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MapView mapView2 = binding7.mapView;
                    Intrinsics.checkNotNullExpressionValue(mapView2, "mapView");
                    ViewUtils2.setGoneOrInvisible(mapView2, 1);
                    FragmentStoresBinding binding8 = stores.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = binding8.rvStore;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvStore");
                    // List mode undoes the map-mode changes, except that the count label depends
                    // on cartCount and llNoPermission is not touched.
                    recyclerView2.setVisibility(0 /* visible */);
                    FragmentStoresBinding binding9 = stores.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView5 = binding9.btnFilter;
                    Intrinsics.checkNotNullExpressionValue(textView5, "btnFilter");
                    textView5.setVisibility(0 /* visible */);
                    FragmentStoresBinding binding10 = stores.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView6 = binding10.lblChoiceCount;
                    Intrinsics.checkNotNullExpressionValue(textView6, "lblChoiceCount");
                    Integer num = stores.cartCount;
                    // The count label is hidden only when cartCount is exactly 0; for example, 2
                    // or null shows it and 0 hides it.
                    ViewUtils2.setVisibleIfTrue(textView6, !(num != null && num.intValue() == 0));
                    View btnStoreLocation3 = stores.btnStoreLocation;
                    if (btnStoreLocation3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnStoreLocation");
                        throw null;
                    }
                    btnStoreLocation3.setVisibility(0 /* visible */);
                    stores.getStoresViewModel().locationVisible.setValue( true);
                }
                FragmentStoresBinding binding11 = stores.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The icon follows the state after the toggle: ic_pixels while the map is shown,
                // the other drawable while the list is shown.
                binding11.ivToggle.setImageDrawable(AlertDialogs.getDrawableCompat(stores.requireActivity(), v.isSelected() ? R.drawable.ic_pixels : 2131231092));
                break;
        }
    }
}
