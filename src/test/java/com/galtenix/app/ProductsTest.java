/*
 * Robolectric tests that start Main, tap a store in the paged stores list and then drive that
 * store's products screen: pager and list views, liking, search, filters, adding to the cart
 * through the item and add-ons sheets, the prompt for a cart from another store, and back
 * navigation. Each test reaches the screen through openStore, which waits for the store list's
 * first page, taps the matching row and waits until StoreProducts is the current fragment with a
 * view. The private helpers read what the screen shows (shown, names, page), find views by their
 * exact text, and read the cart table through an observed LiveData. Cart lines and search history
 * are checked in the database that DatabaseModule provides for the application context.
 */
package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.bottomsheet.ItemCart;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.ui.store_products.StoreProducts;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.search.SearchProduct;
import com.galtenix.app.vo.store.PickupStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.repository.CartRepo;
import app.ui.FilterProductDialogFragment;
import app.ui.addons.AddOnsFragment;
import app.ui2.ProductAdapter;
import session.SessionManager;

/** A store's products screen, opened from the stores tab, against the backend stand-in (Kusina Uno: 12 products). */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {

    /** Main's stores tab, then a tap on the row of the given store. */
    private static StoreProducts openStore(String name) {
        // The server is set up before Main is built, so it is in place for the activity's first
        // requests; idling the main looper afterwards runs the work that setup posted.
        StandIn.server();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        ShadowLooper.idleMainLooper();
        return openStore(main, name);
    }

    /**
     * This overload takes an existing Main, so tests that first sign in, or that come back to the
     * stores tab, can open a store without building a new activity.
     */
    private static StoreProducts openStore(Main main, String name) {
        Stores stores = (Stores) current(main);
        // Ten rows is the first page, so the condition only holds once that page has been
        // delivered.
        awaitTicking(() -> stores.getStoreAdapter().getCurrentList() != null && stores.getStoreAdapter().getItemCount() >= 10);
        PagedList<PickupStore> list = stores.getStoreAdapter().getCurrentList();
        // The position stays -1 when no loaded row has the name, and the assertion below then
        // fails. Null entries are unloaded placeholders and are skipped; with duplicate names the
        // last match wins.
        int position = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && name.equals(list.get(i).getStoreName())) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        RecyclerView rv = stores.binding.rvStore;
        // Measuring, then laying out at 1080x1920, makes the RecyclerView bind holders for the
        // rows that fit, so findViewHolderForAdapterPosition can return the row and a real click
        // is possible.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(position);
        // A row below the laid-out area has no holder. The adapter's store-click callback is then
        // invoked directly with the item and its position.
        if (row != null) {
            row.itemView.performClick();
        } else {
            stores.getStoreAdapter().getOnStoreClick().invoke(list.get(position), position);
        }
        // A view is required as well as the type, because the fragment can be current before its
        // view exists, and the tests read its views right away.
        awaitTicking(() -> current(main) instanceof StoreProducts && current(main).getView() != null);
        return (StoreProducts) current(main);
    }

    /**
     * A null list gives an empty list, so wait conditions can call size() or contains() before the
     * pager has an adapter. Null entries are skipped.
     */
    private static List<String> names(List<Product> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (Product product : list) {
                if (product != null) {
                    names.add(product.getProductName());
                }
            }
        }
        return names;
    }

    /**
     * Returns null while the pager has no adapter yet; names() turns that into an empty list.
     */
    private static List<Product> shown(StoreProducts screen) {
        ProductAdapter adapter = (ProductAdapter) screen.vpProduct.getAdapter();
        return adapter == null ? null : adapter.getCurrentList();
    }

    @Test
    public void browseProducts_aStoresProductsFromTheStandInShowInTheProductsScreen() {
        StoreProducts screen = openStore("Kusina Uno");
        // Ten or more names means the first page of products is shown.
        awaitTicking(() -> names(shown(screen)).size() >= 10);
        List<String> names = names(shown(screen));
        assertTrue(names.toString(), names.contains("Chicken Adobo Rice"));
        assertTrue(names.toString(), names.contains("Pork Sinigang"));
        // A product that is not one of this store's must be missing from the list.
        assertTrue(names.toString(), !names.contains("Pork Barbecue"));
        for (Product product : shown(screen)) {
            if (product != null) {
                // Every non-null product must carry store id 1.
                assertEquals(Integer.valueOf(1), product.getStoreId());
            }
        }
        // the toggle shows the same products as a list, and stays to turn them back into pages
        screen.btnToggle.performClick();
        // List mode counts as reached when the list is visible, the pager is gone, and the list's
        // adapter holds as many items as the pager's current list, so both show the same products.
        awaitTicking(() -> screen.rvProducts.getVisibility() == View.VISIBLE && screen.vpProduct.getVisibility() == View.GONE
                && screen.rvProducts.getAdapter().getItemCount() == shown(screen).size());
        assertEquals(View.VISIBLE, screen.btnToggle.getVisibility());
        screen.btnToggle.performClick();
        awaitTicking(() -> screen.vpProduct.getVisibility() == View.VISIBLE && screen.rvProducts.getVisibility() == View.GONE);
    }

    /** The page of the named product in the products pager (scrolled to, laid out). */
    private static View page(StoreProducts screen, String name) {
        // The product must be loaded before its index is taken; indexOf returns the first product
        // with that name.
        awaitTicking(() -> names(shown(screen)).contains(name));
        int position = names(shown(screen)).indexOf(name);
        // The pager's first child is cast to RecyclerView, and its view holders are the pages.
        RecyclerView pages = (RecyclerView) screen.vpProduct.getChildAt(0);
        // The screen turns back to the first page once its load ends, so the turn is repeated until it holds.
        awaitTicking(() -> {
            if (screen.vpProduct.getCurrentItem() != position) {
                // Passing false jumps with no smooth scroll, so the page can get a holder within a
                // single wait.
                screen.vpProduct.setCurrentItem(position, false);
            }
            return pages.findViewHolderForAdapterPosition(position) != null;
        });
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The item sheet that a tap on a product without options opens. */
    private static ItemCart itemSheet(StoreProducts screen) {
        // The sheet is searched among the nav host's child fragments, so StoreProducts must be
        // hosted directly by the NavHostFragment.
        NavHostFragment host = (NavHostFragment) screen.getParentFragment();
        // A one-element array lets the lambda hand the found sheet out; with several matches the
        // last one is kept.
        ItemCart[] sheet = new ItemCart[1];
        awaitTicking(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // Only a sheet whose view exists counts, so the doneButton the caller clicks is
                // already inflated.
                if (f instanceof ItemCart && f.getView() != null) {
                    sheet[0] = (ItemCart) f;
                }
            }
            return sheet[0] != null;
        });
        return sheet[0];
    }

    /** The cart table's lines, read afresh. */
    private static List<CartItem> cartLines(AppDatabase db) {
        // Room's LiveData computes a value only while it is observed, so the empty observer makes
        // the query run and fill getValue().
        LiveData<List<CartItem>> data = db.getCartItemDao().observeAll();
        data.observeForever(v -> { });
        StandIn.await(() -> data.getValue() != null);
        return data.getValue();
    }

    /**
     * Depth-first search that returns the first view, in child order, whose class is the given
     * type and whose text equals the given text exactly. The type must be TextView or a subclass,
     * because a view that matches the type is cast to TextView before its text is compared.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && text.equals(((TextView) root).getText().toString())) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void like_theHeartOnAProductPageReachesTheStandInForTheSignedInCustomer() {
        // Signs in a customer and lands on the pickup tab, so the like is sent for a known
        // customer id.
        Main main = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        StoreProducts screen = openStore(main, "Kusina Uno");
        page(screen, "Pork Sinigang").findViewById(R.id.btn_like).performClick();
        int customer = SessionManager.getUser().getCustomerId();
        // The condition waits for the like to reach the server; the assertion then requires the
        // set to be exactly {102}, so no other product was liked.
        awaitTicking(() -> server().likedProducts(customer).contains(102));
        assertEquals(java.util.Set.of(102), server().likedProducts(customer));
    }

    @Test
    public void search_aSearchInTheStoreNarrowsItsProductsAndIsKeptInTheHistory() {
        StoreProducts screen = openStore("Kusina Uno");
        awaitTicking(() -> names(shown(screen)).size() >= 10);
        Main main = (Main) screen.requireActivity();
        // The search button leaves this screen; StandIn.search types the query, and the wait below
        // requires the same screen instance to be current again.
        screen.btnSearch.performClick();
        search(main, "adobo");
        awaitTicking(() -> current(main) == screen && List.of("Chicken Adobo Rice").equals(names(shown(screen))));
        // A fresh DatabaseModule gives the database, and its search history is observed so that
        // the LiveData loads.
        LiveData<List<SearchProduct>> history = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication())
                .getSearchProductDao().observeAll();
        history.observeForever(v -> { });
        awaitTicking(() -> history.getValue() != null && !history.getValue().isEmpty());
        // The query is expected as the first entry of the history.
        assertEquals("adobo", history.getValue().get(0).getSearchName());
    }

    /** The filter button, then its sheet once the store's filters fill it (Category tiles, Diet chips). */
    private static FilterProductDialogFragment filterSheet(StoreProducts screen) {
        screen.btnFilter.performClick();
        FilterProductDialogFragment[] sheet = new FilterProductDialogFragment[1];
        // The sheet is looked up by its "filter_signature" tag. It counts as ready once its view
        // exists, the Spicy chip is present and three category tiles are shown, because until then
        // the clicks below have nothing to hit.
        awaitTicking(() -> (sheet[0] = (FilterProductDialogFragment) screen.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("filter_signature")) != null && sheet[0].getView() != null
                && find(sheet[0].chipsLayout, TextView.class, "Spicy") != null && sheet[0].categoriesView.getChildCount() == 3);
        return sheet[0];
    }

    @Test
    public void filter_aChoiceAppliedInTheFilterSheetNarrowsTheProducts() {
        StoreProducts screen = openStore("Kusina Uno");
        awaitTicking(() -> names(shown(screen)).size() >= 10);
        FilterProductDialogFragment sheet = filterSheet(screen);
        // Choosing Spicy alone must narrow the products to Bicol Express.
        find(sheet.chipsLayout, TextView.class, "Spicy").performClick();
        sheet.applyButton.performClick();
        awaitTicking(() -> List.of("Bicol Express").equals(names(shown(screen))));
        // Spicy cleared (where the sheet shows it chosen), Vegetarian and two categories chosen: only these apply,
        // and the badge counts them
        FilterProductDialogFragment again = filterSheet(screen);
        TextView spicy = find(again.chipsLayout, TextView.class, "Spicy");
        // Spicy is clicked only if the reopened sheet shows it as selected, so the click clears it
        // and never chooses it.
        if (spicy.isSelected()) {
            spicy.performClick();
        }
        find(again.chipsLayout, TextView.class, "Vegetarian").performClick();
        childShowing(again.categoriesView, "Drinks").performClick();
        childShowing(again.categoriesView, "Snacks").performClick();
        again.applyButton.performClick();
        // Names are compared as a set, so order does not matter. The badge reads "3": Vegetarian
        // plus the Drinks and Snacks categories.
        awaitTicking(() -> Set.of("Leche Flan", "Calamansi Juice", "Bibingka").equals(new HashSet<>(names(shown(screen))))
                && "3".contentEquals(screen.lblChoiceCount.getText()));
        // Opened again, the sheet shows what applies now: Vegetarian chosen, Spicy no longer
        FilterProductDialogFragment third = filterSheet(screen);
        assertTrue(find(third.chipsLayout, TextView.class, "Vegetarian").isSelected());
        assertFalse(find(third.chipsLayout, TextView.class, "Spicy").isSelected());
        // The third sheet is closed without applying, so the next reset starts from the filters
        // applied second.
        third.closeButton.performClick();
        // Reset brings every product back and no choice stays chosen (the count's visibility is left out: a filter
        // list's late status shows it again when the list has products)
        filterSheet(screen).resetButton.performClick();
        // After reset the first page of ten or more products is back and the badge reads "0".
        awaitTicking(() -> names(shown(screen)).size() >= 10 && "0".contentEquals(screen.lblChoiceCount.getText()));
    }

    @Test
    public void addToCart_aProductWithoutOptionsGoesThroughTheItemSheetIntoTheCartTable() {
        StoreProducts screen = openStore("Kape Dos");
        // A tap on the page of a product without options opens the item sheet, and its Done button
        // adds the product.
        page(screen, "Ensaymada").performClick();
        itemSheet(screen).doneButton.performClick();
        AppDatabase db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
        awaitTicking(() -> !cartLines(db).isEmpty());
        // Exactly one line: the product, quantity 1 and a price of 65.0, compared with a 0.001
        // tolerance because the price is a double.
        CartItem line = cartLines(db).get(0);
        assertEquals(1, cartLines(db).size());
        assertEquals("Ensaymada", line.getProductName());
        assertEquals(Integer.valueOf(1), line.getQuantity());
        assertEquals(65.0, line.getProductPrice(), 0.001);
    }

    @Test
    public void addToCart_aProductWithOptionsNeedsItsRequiredChoiceAndAddsItsPrice() {
        StoreProducts screen = openStore("Kusina Uno");
        page(screen, "Chicken Adobo Rice").performClick();
        AddOnsFragment[] sheet = new AddOnsFragment[1];
        // The add-ons sheet has the tag "signature"; a non-empty radioButtons list means its
        // option buttons have been built.
        awaitTicking(() -> (sheet[0] = (AddOnsFragment) screen.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("signature")) != null && sheet[0].getView() != null && !sheet[0].radioButtons.isEmpty());
        // Done stays disabled until the required choice is made.
        assertFalse(sheet[0].btnDone.isEnabled());
        find(sheet[0].llAddOns, CompoundButton.class, "Extra rice").performClick();
        awaitTicking(() -> sheet[0].btnDone.isEnabled());
        sheet[0].btnDone.performClick();
        AppDatabase db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
        awaitTicking(() -> !cartLines(db).isEmpty());
        CartItem line = cartLines(db).get(0);
        assertEquals("Chicken Adobo Rice", line.getProductName());
        // 170.0 is the product's price with the Extra rice choice included. The line's choices
        // must name Extra rice and must not name Regular rice.
        assertEquals(170.0, line.getProductPrice(), 0.001);
        assertTrue(line.getChoices(), line.getChoices().contains("Extra rice") && !line.getChoices().contains("Regular rice"));
    }

    @Test
    public void addToCart_fromAnotherStoreAsksToResetTheCartFirst() {
        AppDatabase db = new DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication());
        // Seeds a Kape Dos line (store 4) through CartRepo before the Kusina Uno screen opens, so
        // the cart holds an item from another store.
        CartItem kapeDos = new CartItem();
        kapeDos.setProductId(402);
        kapeDos.setStoreId(4);
        kapeDos.setStoreName("Kape Dos");
        kapeDos.setStoreCity("Makati");
        kapeDos.setProductName("Ensaymada");
        kapeDos.setProductPrice(65.0);
        kapeDos.setQuantity(1);
        kapeDos.setSubTotal(65.0);
        new CartRepo(db, apiClient(RuntimeEnvironment.getApplication()).create(app.api2.CartApi.class)).addCartItem(kapeDos);
        StoreProducts screen = openStore("Kusina Uno");
        // The screen must have read that cart line before the add, or it has no other store to
        // compare against.
        awaitTicking(() -> !screen.getCartItems().isEmpty());
        page(screen, "Pork Sinigang").performClick();
        itemSheet(screen).doneButton.performClick();
        awaitTicking(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())
                        .contains("Ordering from other store will reset your cart."));
        // While the prompt is showing, the cart still holds only the seeded Ensaymada line.
        assertEquals(List.of("Ensaymada"), lineNames(cartLines(db)));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Continue replaces the cart: afterwards the only line is Pork Sinigang.
        find(ask.getWindow().getDecorView(), Button.class, "Continue?").performClick();
        awaitTicking(() -> List.of("Pork Sinigang").equals(lineNames(cartLines(db))));
    }

    @Test
    public void backLeavesEachStoreAndTheCartAfterOthersWereVisited() {
        Main main = (Main) openStore("Kusina Uno").requireActivity();
        // Back from the first store must return to the stores list before a second store is
        // opened.
        main.getOnBackPressedDispatcher().onBackPressed();
        awaitTicking(() -> current(main) instanceof Stores && current(main).getView() != null);
        StoreProducts second = openStore(main, "Ortigas Inasal");
        second.actionCart.performClick();
        awaitTicking(() -> current(main) instanceof Cart && current(main).getView() != null);
        ((Cart) current(main)).binding.actionCloseBtn.performClick();
        awaitTicking(() -> current(main) == second && second.getView() != null);
        // Back from the second store, after the cart was visited, still lands on Stores with the
        // bottom navigation shown.
        main.getOnBackPressedDispatcher().onBackPressed();
        awaitTicking(() -> current(main) instanceof Stores && current(main).getView() != null);
        assertTrue(main.bottomNav.isShown());
    }

    /**
     * Unlike names(), nothing is null-checked: the list and each of its lines must be non-null.
     */
    private static List<String> lineNames(List<CartItem> lines) {
        List<String> out = new ArrayList<>();
        for (CartItem line : lines) {
            out.add(line.getProductName());
        }
        return out;
    }
}
