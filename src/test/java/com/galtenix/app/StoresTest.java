/*
 * Robolectric tests of the Stores fragment on Main's pickup tab: paging through the store list,
 * search, the filter sheet, delivery areas, maintenance, closed and busy prompts, the map, and
 * notify-me. Each test sets up the server through StandIn before building Main, then takes the
 * fragment that is current in the nav host. Most assertions compare the set of store names in the
 * adapter's current paged list through shows(). The sheet and area helpers call choicesStored
 * before they click, so a click always lands on a filter whose choices are loaded. Dialogs are
 * reached by fragment tag ("filter_signature", "LocationStoreDialog", "Home") or through
 * AlertDialogs' static fields.
 */
package com.galtenix.app;

import static com.galtenix.app.StandIn.awaitTicking;
import static com.galtenix.app.StandIn.childShowing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.store_products.StoreProducts;
import com.galtenix.app.ui.store_products.StoreProductsArgs;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.store.PickupStore;

import app.ui.addons.FilterFragmentDialog;
import app.ui3.AlertDialogs;
import session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.osmdroid.views.overlay.Marker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The stores tab on Main's pickup tab, against the backend stand-in (12 stores, pages of 10). */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    private static Stores openStores() {
        StandIn.server();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The nav host's primary navigation fragment is the destination shown at start, which
        // these tests cast to Stores.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (Stores) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Skips null placeholders for pages that are not loaded yet; the list itself must be non-null.
     */
    private static List<String> names(PagedList<PickupStore> list) {
        List<String> names = new ArrayList<>();
        for (PickupStore store : list) {
            if (store != null) {
                names.add(store.getStoreName());
            }
        }
        return names;
    }

    @Test
    public void theListShowsTheStandInsStoresOverMoreThanOnePage() {
        Stores stores = openStores();
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        assertTrue(names(stores.getStoreAdapter().getCurrentList()).contains("Kusina Uno"));
        // scrolling to the end asks for the next page
        awaitTicking(() -> {
            PagedList<PickupStore> list = stores.getStoreAdapter().getCurrentList();
            if (!list.isEmpty()) {
                list.loadAround(list.size() - 1);
            }
            return names(list).size() == 12;
        });
        List<String> all = names(stores.getStoreAdapter().getCurrentList());
        assertTrue(all.contains("Sweet Salcedo"));
        // A set of twelve means no store appears twice across the two pages.
        assertEquals(12, new java.util.HashSet<>(all).size());
        assertEquals(View.VISIBLE, stores.binding.rvStore.getVisibility());
    }

    @Test
    public void aSearchFindsAStore() {
        Stores stores = openStores();
        Main main = (Main) stores.requireActivity();
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        stores.lblSearch.performClick();
        StandIn.search(main, "inasal");
        // back on the tab, the bar reads the search and only its match is listed, also after the list kept from
        // before the search had its time to come again
        awaitTicking(() -> StandIn.current(main) == stores && "inasal".contentEquals(stores.lblSearch.getText())
                && shows(stores, "Ortigas Inasal"));
        // One more second of looper time lets any delayed list update land; the match must still
        // be the only row afterwards.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shows(stores, "Ortigas Inasal"));
        assertEquals(View.GONE, stores.searchNotFoundView.getVisibility());
        // the bar's clear button lists every store again and empties the bar
        stores.btnClearSearch.performClick();
        // Clearing restores the first page of ten or more rows and shows the search view again.
        awaitTicking(() -> stores.getStoreAdapter().getItemCount() >= 10 && stores.searchView.getVisibility() == View.VISIBLE);
        assertEquals("", stores.lblSearch.getText().toString());
    }

    @Test
    public void aSearchWithNoResultsShowsTheEmptyState() {
        Stores stores = openStores();
        Main main = (Main) stores.requireActivity();
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        // within a chosen delivery area, whose list is kept from before the search too
        chooseArea(stores, "Pasig");
        awaitTicking(() -> shows(stores, "Ortigas Inasal", "Pasig Pancit House", "Ihaw Pasig"));
        stores.lblSearch.performClick();
        StandIn.search(main, "Sushi Tokyo");
        awaitTicking(() -> StandIn.current(main) == stores && stores.searchNotFoundView.getVisibility() == View.VISIBLE
                && "Sushi Tokyo".contentEquals(stores.lblSearch.getText()));
        // With no match the adapter holds nothing, and the not-found view is what is shown.
        assertEquals(0, stores.getStoreAdapter().getItemCount());
    }

    @Test
    public void aFilterNarrowsTheList() {
        Stores stores = openStores();
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        // two cuisines (a several-choice filter): the stores of either
        FilterFragmentDialog dialog = openFilter(stores);
        childShowing(dialog.rvCategories, "Coffee").performClick();
        childShowing(dialog.rvCategories, "Desserts").performClick();
        dialog.btnApply.performClick();
        awaitTicking(() -> shows(stores, "Closed Corner Cafe", "Kape Dos", "Brew North", "Halo Haven", "Makati Merienda", "Sweet Salcedo"));
        // Reset, then one delivery-area chip and another (a single-choice filter): only the last area is applied
        FilterFragmentDialog again = openFilter(stores);
        again.btnReset.performClick();
        // Two area chips in a row: only Makati, the last one, applies, and the badge counts a
        // single choice.
        StandIn.withText(again.llChips, "Pasig").performClick();
        StandIn.withText(again.llChips, "Makati").performClick();
        again.btnApply.performClick();
        awaitTicking(() -> shows(stores, "Kusina Uno", "Busy Bee Grill", "Kape Dos", "Makati Merienda", "Sweet Salcedo")
                && "1".contentEquals(stores.binding.lblChoiceCount.getText()));
        assertEquals("Makati", stores.tvStoreLocation.getText().toString());
    }

    @Test
    public void aFilterSheetOpenWhenTheDeviceTurnsClosesAndANewOneApplies() {
        StandIn.server();
        // The controller is kept so the activity can be recreated later in the test.
        ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
        ShadowLooper.idleMainLooper();
        Stores before = (Stores) StandIn.current(controller.get());
        awaitTicking(() -> before.getStoreAdapter().getCurrentList() != null && before.getStoreAdapter().getItemCount() >= 10);
        openFilter(before);
        // Recreation stands in for turning the device while the filter sheet is open.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        Stores stores = (Stores) StandIn.current(controller.get());
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        // After recreation no sheet remains under the filter tag, so the sheet opened next belongs
        // to the new Stores instance.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("filter_signature"));
        FilterFragmentDialog dialog = openFilter(stores);
        childShowing(dialog.rvCategories, "Coffee").performClick();
        childShowing(dialog.rvCategories, "Desserts").performClick();
        dialog.btnApply.performClick();
        awaitTicking(() -> shows(stores, "Closed Corner Cafe", "Kape Dos", "Brew North", "Halo Haven", "Makati Merienda", "Sweet Salcedo"));
    }

    @Test
    public void choosingADeliveryAreaSavesIt() {
        Stores stores = openStores();
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        chooseArea(stores, "Quezon City");
        awaitTicking(() -> shows(stores, "Closed Corner Cafe", "Halo Haven", "QC Lugawan", "Brew North"));
        // another area replaces the first one
        chooseArea(stores, "Pasig");
        // The chosen area is saved in SessionManager as soon as the choice is made, before the
        // list has been narrowed.
        assertEquals("Pasig", SessionManager.getSavedFilterChoice().getFilterChoiceName());
        awaitTicking(() -> shows(stores, "Ortigas Inasal", "Pasig Pancit House", "Ihaw Pasig"));
        // After one more second the label, the list and the badge must still show Pasig and
        // nothing else.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Pasig", stores.tvStoreLocation.getText().toString());
        assertTrue(shows(stores, "Ortigas Inasal", "Pasig Pancit House", "Ihaw Pasig"));
        assertEquals("1", stores.binding.lblChoiceCount.getText().toString());

        // "Show all" brings every store back and unselects the area (the badge counts none, so it stays unselected
        // on the next screens); the location button stays, to choose an area again
        locationSheet(stores).findViewById(R.id.btn_show_all).performClick();
        awaitTicking(() -> stores.getStoreAdapter().getItemCount() >= 10 && stores.binding.lblChoiceCount.getText().toString().equals("0"));
        // With no area chosen, the location label falls back to the title_location string.
        assertEquals(stores.getString(R.string.title_location), stores.tvStoreLocation.getText().toString());
        chooseArea(stores, "Quezon City");
        awaitTicking(() -> shows(stores, "Closed Corner Cafe", "Halo Haven", "QC Lugawan", "Brew North"));
    }

    @Test
    public void maintenanceOfOneAreaShowsOnlyWhenThatAreaIsChosen() {
        // Maintenance is set for Quezon City only, before Main starts.
        StandIn.server().setMaintenance("Back at noon.", "Quezon City");
        Stores stores = openStores();
        Main main = (Main) stores.requireActivity();
        // Main saves the maintenance answer when it starts
        awaitTicking(() -> SessionManager.prefs.getBoolean(SessionManager.KEY_MAINTENANCE_MODE, false)
                && SessionManager.prefs.getString(SessionManager.KEY_MAINTENANCE, "").contains("Quezon City"));
        chooseArea(stores, "Pasig");
        // Choosing another area shows no maintenance dialog.
        assertNull(main.getMaintenanceDialog());
        chooseArea(stores, "Quezon City");
        awaitTicking(() -> main.getMaintenanceDialog() != null && main.getMaintenanceDialog().getView() != null);
        // the maintenance answer is the dialog's picture
        assertEquals("Back at noon.", main.getMaintenanceDialog().imageUrl);
    }

    @Test
    public void aClosedOrBusyStoreSaysSoBeforeItOpens() {
        // Store 4 is marked busy with an empty reason; Kape Dos is the store asserted below with
        // id 4.
        StandIn.server().setStoreBusy(4, "");
        Stores stores = openStores();
        Main main = (Main) stores.requireActivity();
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        // closed every day: closed wins over the busy flag
        tapRow(stores, "Closed Corner Cafe");
        assertTrue(StandIn.texts(AlertDialogs.customDialog.getWindow().getDecorView(), new ArrayList<>())
                .containsAll(Arrays.asList("Store is closed", main.getString(R.string.store_closed_msg))));
        assertTrue(StandIn.current(main) instanceof Stores);
        // busy without a reason: the plain busy message, whose OK opens the store
        tapRow(stores, "Kape Dos");
        View busy = AlertDialogs.customDialog.getWindow().getDecorView();
        assertTrue(StandIn.texts(busy, new ArrayList<>()).containsAll(Arrays.asList("Store is busy", main.getString(R.string.store_busy_msg))));
        ArrayList<View> ok = new ArrayList<>();
        busy.findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
        // The first view with the text OK is clicked; it has to open the busy store itself, id 4.
        ok.get(0).performClick();
        awaitTicking(() -> StandIn.current(main) instanceof StoreProducts && StandIn.current(main).getView() != null);
        assertEquals(4, (int) StoreProductsArgs.fromBundle(StandIn.current(main).requireArguments()).getPickupStore().getStoreId());
    }

    @Test
    public void theMapPutsAMarkerPerStoreInRangeAndAMarkerTapOpensTheStore() {
        // the phone stands among the Makati stores (as the location tracker saves it)
        StandIn.server();
        // The location is committed before the activity is built, so the map reads it when it
        // first opens.
        SessionManager.editor.putString(SessionManager.KEY_CURRENT_LOCATION,
                "{\"latitude\":14.558,\"longitude\":121.021}").commit();
        Stores stores = openStores();
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        stores.binding.actionMap.performClick();
        awaitTicking(() -> !stores.mMarkers.d.isEmpty());
        List<String> titles = new ArrayList<>();
        for (Marker m : stores.mMarkers.d) {
            titles.add(m.getTitle());
        }
        // the map's area around the phone reaches these three stores (Kusina Uno is just outside)
        assertEquals(Arrays.asList("Kape Dos", "Makati Merienda", "Sweet Salcedo"), titles);
        // The third marker is Sweet Salcedo; its info window's bubble image opens the store
        // detail.
        stores.mMarkers.d.get(2).getInfoWindow().getView().findViewById(R.id.bubble_image).performClick();
        StandIn.idle();
        // The store detail dialog is found under the tag "Home", the same tag locationSheet uses
        // for the location sheet.
        DialogFragment detail = (DialogFragment)
                stores.requireActivity().getSupportFragmentManager().findFragmentByTag("Home");
        assertTrue(StandIn.texts(detail.requireView(), new ArrayList<>()).contains("Sweet Salcedo"));
        detail.requireView().findViewById(R.id.btn_continue).performClick();
        Main main = (Main) stores.requireActivity();
        awaitTicking(() -> StandIn.current(main) instanceof StoreProducts && StandIn.current(main).getView() != null);
        // Continue opens the store of the tapped marker, id 12.
        assertEquals(12, (int) StoreProductsArgs.fromBundle(StandIn.current(main).requireArguments()).getPickupStore().getStoreId());
    }

    @Test
    public void notifyMeOnABusyStoreShowsTheStandInsMessage() {
        Main main = StandIn.signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        Stores stores = (Stores) StandIn.current(main);
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        // the row of Busy Bee Grill (store 2, busy with a reason)
        tapRow(stores, "Busy Bee Grill");
        // The busy prompt is read from the static field AlertDialogs.promptDialog.
        Dialog busy = AlertDialogs.promptDialog;
        assertTrue(String.join(" ", StandIn.texts(busy.getWindow().getDecorView(), new ArrayList<>())).contains("fully booked"));
        ArrayList<View> notify = new ArrayList<>();
        busy.getWindow().getDecorView().findViewsWithText(notify, "NOTIFY ME", View.FIND_VIEWS_WITH_TEXT);
        notify.get(0).performClick();
        int customer = SessionManager.getUser().getCustomerId();
        String message = "We will notify you when Busy Bee Grill takes orders again.";
        awaitTicking(() -> StandIn.texts(main.getWindow().getDecorView(), new ArrayList<>()).contains(message));
        // The server must have a notify-me request for the signed-in customer and store 2, and the
        // prompt must be gone.
        assertTrue(StandIn.server().notifyMeRequested(customer, 2));
        assertFalse(busy.isShowing());
    }

    /** A tap on the store's row in the list. */
    private static void tapRow(Stores stores, String storeName) {
        // Same measure and layout as in openStore, so the row has a holder and can be clicked.
        RecyclerView rv = stores.binding.rvStore;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        childShowing(rv, storeName).performClick();
        StandIn.idle();
    }

    /** The filter button, then its sheet once the filters loaded by Main fill it (the "icon" filter, Cuisine, is its tile row). */
    private static FilterFragmentDialog openFilter(Stores stores) {
        stores.binding.btnFilter.performClick();
        StandIn.idle();
        FilterFragmentDialog dialog = (FilterFragmentDialog) stores.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("filter_signature");
        // The sheet is ready once four category tiles and the Makati chip are present.
        awaitTicking(() -> dialog.rvCategories.getChildCount() == 4 && StandIn.withText(dialog.llChips, "Makati") != null);
        choicesStored(stores);
        return dialog;
    }

    /** The location button (shown once the list has loaded), Browse, then the row of the area in the delivery-area list. */
    private static void chooseArea(Stores stores, String area) {
        FragmentManager fm = stores.requireActivity().getSupportFragmentManager();
        // The choices must be loaded first; the button visibility check then waits for the list to
        // load.
        choicesStored(stores);
        awaitTicking(() -> stores.btnStoreLocation.getVisibility() == View.VISIBLE);
        locationSheet(stores).findViewById(R.id.btn_browse).performClick();
        StandIn.idle();
        // the "Store Delivery Area" choices of the filters loaded by Main, one row each
        ViewGroup cities = fm.findFragmentByTag("LocationStoreDialog").requireView().findViewById(R.id.lay_city);
        awaitTicking(() -> cities.getChildCount() == 3);
        childShowing(cities, area).performClick();
        StandIn.idle();
    }

    /** The location button's sheet (Browse, Show all). */
    private static View locationSheet(Stores stores) {
        stores.btnStoreLocation.performClick();
        StandIn.idle();
        // The sheet opened by the location button is found under the tag "Home".
        return stores.requireActivity().getSupportFragmentManager().findFragmentByTag("Home").requireView();
    }

    /**
     * Waits for Main's preload to store the filters' choices, which a choice selects: the sheet and the area list
     * show the filters as soon as they are stored, a moment before their choices.
     */
    private static void choicesStored(Stores stores) {
        // Both null and empty count as not loaded.
        awaitTicking(() -> stores.getStoresViewModel().filterChoices.getValue() != null
                && !stores.getStoresViewModel().filterChoices.getValue().isEmpty());
    }

    /**
     * Names are compared as sets, so order and repeated names are ignored; a null list makes this
     * false, so a wait keeps going.
     */
    private static boolean shows(Stores stores, String... storeNames) {
        PagedList<PickupStore> list = stores.getStoreAdapter().getCurrentList();
        return list != null && new HashSet<>(names(list)).equals(new HashSet<>(Arrays.asList(storeNames)));
    }

    @Test
    public void notifyMeSignedOutShowsTheRefusalAndRecordsNothing() {
        Stores stores = openStores();
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        // Without signing in, the notify-me tap leads to the refusal message.
        tapRow(stores, "Busy Bee Grill");
        Dialog busy = AlertDialogs.promptDialog;
        ArrayList<View> notify = new ArrayList<>();
        busy.getWindow().getDecorView().findViewsWithText(notify, "NOTIFY ME", View.FIND_VIEWS_WITH_TEXT);
        notify.get(0).performClick();
        awaitTicking(() -> AlertDialogs.messageDialog != null && AlertDialogs.messageDialog.isShowing());
        assertTrue(StandIn.texts(AlertDialogs.messageDialog.getWindow().getDecorView(), new ArrayList<>())
                .contains("Unauthorized access, Failed to authenticate token."));
        assertFalse(busy.isShowing());
        // No request is recorded for the customer with that phone number and store 2.
        assertFalse(StandIn.server().notifyMeRequested(StandIn.server().customerId("09171234567"), 2));
    }
}
