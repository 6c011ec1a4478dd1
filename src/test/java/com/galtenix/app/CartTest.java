/*
 * Checks the cart screen inside Main against cart rows written through CartRepo into the app's
 * Room database. Most tests build three lines in two stores with openCart. They then press
 * buttons, open swipe views or answer dialogs, and check the rendered rows, the total label and,
 * through LiveData observed from the DAOs, what Room stored. The last three tests sign in with
 * signedInCart and start checkout with checkoutAs. They check how the cart reacts to the server:
 * moving to the address screen, marking sold-out lines, or showing the minimum-order reason. rows,
 * row and text read the views in screen order, while storedQuantity, storedNames and storedExtras
 * read the tables.
 */
package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.address.AddressFragment;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.vo.cart.CartCheckout;
import com.galtenix.app.vo.cart.CartItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.repository.CartRepo;
import app.ui3.AlertDialogs;

/** The cart screen inside Main, over cart lines written to Room as the app writes them. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static CartItem line(int cartId, int storeId, String store, String name, double price, int quantity) {
        return StandIn.cartLine(cartId, storeId, store, 100 + cartId, name, price, quantity);
    }

    /** Two stores' lines in the cart table, then the cart screen opened through its nav action. */
    private Cart openCart() {
        StandIn.server();
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        CartRepo repo = new CartRepo(db, StandIn.apiClient(app).create(app.api2.CartApi.class));
        CartItem adobo = line(1, 1, "Lola's Kitchen", "Adobo", 120.0, 2);
        // Gives the Adobo line one extra as a JSON array: Extra rice at 20.25.
        adobo.setExtras("[{\"extraId\":1,\"extraName\":\"Extra rice\",\"extraAvailability\":1,\"extraPrice\":20.25}]");
        repo.addCartItem(adobo);
        repo.addCartItem(line(2, 2, "Kusina Dos", "Sinigang", 150.0, 1));
        repo.addCartItem(line(3, 2, "Kusina Dos", "Halo-halo", 80.0, 2));

        // Main is built and set up only after all three rows are stored.
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // An await whose condition holds at once.
        StandIn.await(() -> true);
        Bundle args = new Bundle();
        args.putString("page", "'com.galtenix.app.store.page");
        args.putParcelable("data", new CartCheckout());
        main.getNavController().navigate(R.id.action_to_cart, args);
        // Three waits in order: the nav destination is the cart, then Cart is the host's primary
        // navigation fragment, then all three rows are drawn.
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.cart);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        StandIn.await(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof Cart);
        Cart cart = (Cart) host.getChildFragmentManager().getPrimaryNavigationFragment();
        StandIn.await(() -> rows(cart).size() == 3);
        return cart;
    }

    /** The line rows, in screen order, each as "store|name|quantity|subtotal". */
    private static List<String> rows(Cart cart) {
        List<String> out = new ArrayList<>();
        // The view is null before it is created or after it is destroyed; returning an empty list
        // lets await conditions poll without their own null check.
        if (cart.getView() == null) {
            return out;
        }
        // Each child of lay_cart_category is one store group, holding the store's name and its own
        // lay_cart of lines.
        ViewGroup stores = cart.getView().findViewById(R.id.lay_cart_category);
        for (int i = 0; i < stores.getChildCount(); i++) {
            View store = stores.getChildAt(i);
            String storeName = ((TextView) store.findViewById(R.id.tv_store_name)).getText().toString();
            ViewGroup lines = store.findViewById(R.id.lay_cart);
            for (int j = 0; j < lines.getChildCount(); j++) {
                View row = lines.getChildAt(j);
                out.add(storeName + "|" + text(row, R.id.tv_cart_name) + "|" + text(row, R.id.tv_quantity)
                        + "|" + text(row, R.id.tv_sub_total));
            }
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String total(Cart cart) {
        // The whole label text, for example "Total ₱550.00".
        return text(cart.getView(), R.id.lbl_total);
    }

    /**
     * Returns the first row whose name matches, searching stores in screen order, or null when
     * none does.
     */
    private static View row(Cart cart, String name) {
        ViewGroup stores = cart.getView().findViewById(R.id.lay_cart_category);
        for (int i = 0; i < stores.getChildCount(); i++) {
            ViewGroup lines = stores.getChildAt(i).findViewById(R.id.lay_cart);
            for (int j = 0; j < lines.getChildCount(); j++) {
                if (name.equals(text(lines.getChildAt(j), R.id.tv_cart_name))) {
                    return lines.getChildAt(j);
                }
            }
        }
        return null;
    }

    private static int storedQuantity(AppDatabase db, String name) {
        LiveData<List<CartItem>> data = db.getCartItemDao().observeAll();
        // The empty forever-observer makes the LiveData active, which Room needs before it loads a
        // value. The loop then returns the first matching product's quantity, or -1 when the
        // product is absent.
        data.observeForever(v -> { });
        StandIn.await(() -> data.getValue() != null);
        for (CartItem item : data.getValue()) {
            if (name.equals(item.getProductName())) {
                return item.getQuantity();
            }
        }
        return -1;
    }

    @Test
    public void theCartShowsTwoStoresLinesAndTheRightTotal() {
        Cart cart = openCart();
        StandIn.await(() -> total(cart).startsWith("Total ₱"));
        // Row subtotals are price × quantity: 120 × 2 = 240, 150 × 1 = 150 and 80 × 2 = 160.
        // Adobo's row shows 240 even though its line carries an extra.
        assertEquals(List.of(
                "Lola's Kitchen|Adobo|2|₱240.00",
                "Kusina Dos|Sinigang|1|₱150.00",
                "Kusina Dos|Halo-halo|2|₱160.00"), rows(cart));
        StandIn.await(() -> true);
        // 240 + 150 + 160 = 550.
        assertEquals("Total ₱550.00", total(cart));
    }

    @Test
    public void plusAndMinusChangeTheLineAndTheTotal() {
        Cart cart = openCart();
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        View adobo = row(cart, "Adobo");
        assertNotNull(adobo);
        adobo.findViewById(R.id.btn_add_item).performClick();
        // Plus on Adobo: 3 × 120 = 360, so the total is 550 + 120 = 670.
        StandIn.await(() -> "Total ₱670.00".equals(total(cart)));
        assertEquals("Lola's Kitchen|Adobo|3|₱360.00", rows(cart).get(0));
        // The new quantity must reach Room as well as the view.
        StandIn.await(() -> storedQuantity(db, "Adobo") == 3);

        View sinigang = row(cart, "Halo-halo");
        // Minus on Halo-halo takes it from 2 to 1 (subtotal 80), so the total is 670 − 80 = 590;
        // its row is third in screen order.
        sinigang.findViewById(R.id.btn_remove_item).performClick();
        StandIn.await(() -> "Total ₱590.00".equals(total(cart)));
        assertEquals("Kusina Dos|Halo-halo|1|₱80.00", rows(cart).get(2));
        StandIn.await(() -> storedQuantity(db, "Halo-halo") == 1);
    }

    /** Clicks the dialog's button with this label (the app's animated dialogs build plain Buttons). */
    private static void press(AlertDialog dialog, String label) {
        assertNotNull(dialog);
        StandIn.await(dialog::isShowing);
        View button = StandIn.withText(dialog.getWindow().getDecorView(), label);
        // The label is the assert message, so a missing button is named in the failure.
        assertNotNull(label, button);
        button.performClick();
    }


    private static List<String> storedNames(AppDatabase db) {
        LiveData<List<CartItem>> data = db.getCartItemDao().observeAll();
        // Same active-observer read as storedQuantity; the names come back in the DAO's order.
        data.observeForever(v -> { });
        StandIn.await(() -> data.getValue() != null);
        List<String> names = new ArrayList<>();
        for (CartItem item : data.getValue()) {
            names.add(item.getProductName());
        }
        return names;
    }

    @Test
    public void aSwipeRemovesALine() {
        Cart cart = openCart();
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        View sinigang = row(cart, "Sinigang");
        ((com.zerobranch.layout.SwipeLayout) sinigang.findViewById(R.id.swipeLayout)).openRight();
        sinigang.findViewById(R.id.right_view).performClick();
        press(AlertDialogs.deleteCartDialog, "YES");
        // 550 − 150 = 400, with two rows left.
        StandIn.await(() -> rows(cart).size() == 2 && "Total ₱400.00".equals(total(cart)));
        assertEquals(List.of("Lola's Kitchen|Adobo|2|₱240.00", "Kusina Dos|Halo-halo|2|₱160.00"), rows(cart));
        StandIn.await(() -> storedNames(db).size() == 2);
        // Room keeps Adobo and Halo-halo in that order.
        assertEquals(List.of("Adobo", "Halo-halo"), storedNames(db));
    }

    @Test
    public void resetEmptiesTheCart() {
        Cart cart = openCart();
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        cart.getView().findViewById(R.id.btn_reset_cart).performClick();
        // After YES in confirmDialog, both the view and the table must empty, and then the
        // empty-cart view shows.
        press(AlertDialogs.confirmDialog, "YES");
        StandIn.await(() -> rows(cart).isEmpty() && storedNames(db).isEmpty());
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.ll_empty_cart).getVisibility());
    }

    @Test
    public void extrasAreAddedAndRemoved() {
        Cart cart = openCart();
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        // The extras sheet: Lola's Kitchen's "Extra rice" (₱20.25) twice, summed in the sheet, then "Add to cart".
        cart.getView().findViewById(R.id.action_add_extras).performClick();
        // The extras sheet is found by its fragment tag in the activity's fragment manager.
        StandIn.await(() -> cart.requireActivity().getSupportFragmentManager().findFragmentByTag("extras_signature") != null);
        DialogFragment sheet = (DialogFragment) cart.requireActivity().getSupportFragmentManager().findFragmentByTag("extras_signature");
        StandIn.await(() -> sheet.getDialog() != null && StandIn.withText(sheet.getDialog().getWindow().getDecorView(), "Extra rice") != null);
        // The parent of the Extra rice label is that extra's row, which holds its plus button and
        // quantity.
        View rice = (View) StandIn.withText(sheet.getDialog().getWindow().getDecorView(), "Extra rice").getParent();
        rice.findViewById(R.id.btn_add_item).performClick();
        rice.findViewById(R.id.btn_add_item).performClick();
        StandIn.await(() -> "2".equals(text(rice, R.id.tv_quantity)));
        // 2 × 20.25 = 40.50, summed in the sheet.
        assertEquals("₱40.50", ((TextView) sheet.getDialog().findViewById(R.id.tv_total_price)).getText().toString());
        sheet.getDialog().findViewById(R.id.btn_add_extras).performClick();

        // The cart lists the extra and adds it to the total; the cart_extras table holds it.
        ViewGroup extras = cart.getView().findViewById(R.id.ll_extras_list);
        // 550.00 + 40.50 = 590.50 once the one extra is listed.
        StandIn.await(() -> extras.getChildCount() == 1 && "Total ₱590.50".equals(total(cart)));
        assertEquals("Extra rice", text(extras.getChildAt(0), R.id.tv_name));
        assertEquals("2", text(extras.getChildAt(0), R.id.tv_quantity));
        StandIn.await(() -> storedExtras(db) == 1);

        // Its delete button takes it out of the list and the table.
        extras.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        StandIn.await(() -> extras.getChildCount() == 0 && storedExtras(db) == 0);
        // Back to 550.00 once the extra is gone.
        StandIn.await(() -> "Total ₱550.00".equals(total(cart)));
    }

    private static int storedExtras(AppDatabase db) {
        @SuppressWarnings("unchecked")
        LiveData<List<Object>> data = db.getCartExtrasDao().observeAll();
        data.observeForever(v -> { });
        StandIn.await(() -> data.getValue() != null);
        return data.getValue().size();
    }

    /** The demo customer signed in, the stand-in's products (store 1, Kusina Uno) in the cart table, the cart opened. */
    private Main signedInCart(CartItem... lines) {
        StandIn.server();
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        CartRepo repo = new CartRepo(db, StandIn.apiClient(app).create(app.api2.CartApi.class));
        for (CartItem line : lines) {
            // Each line is marked as supporting pickup and delivery (1) before it is stored.
            line.setStoreSupportPickup(1);
            line.setStoreSupportDelivery(1);
            repo.addCartItem(line);
        }
        Main main = StandIn.signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        Bundle args = new Bundle();
        args.putString("page", "'com.galtenix.app.store.page");
        args.putParcelable("data", new CartCheckout());
        main.getNavController().navigate(R.id.action_to_cart, args);
        // Waits for as many rows as lines were passed in.
        StandIn.await(() -> StandIn.current(main) instanceof Cart && StandIn.current(main).getView() != null
                && rows((Cart) StandIn.current(main)).size() == lines.length);
        return main;
    }

    /** Checkout, then the order type's button in the order-type dialog. */
    private static void checkoutAs(Main main, int typeButton) {
        // Cleared so the wait below only passes for the dialog this click opens, not for an older
        // one.
        AlertDialogs.messageDialog = null;
        StandIn.current(main).getView().findViewById(R.id.btn_checkout).performClick();
        StandIn.await(() -> AlertDialogs.messageDialog != null && AlertDialogs.messageDialog.isShowing());
        AlertDialogs.messageDialog.findViewById(typeButton).performClick();
    }

    @Test
    public void deliveryWithNoAddressGoesToTheAddressScreen() {
        CartItem sinigang = line(1, 1, "Kusina Uno", "Pork Sinigang", 180.0, 2);
        sinigang.setProductId(102);
        Main main = signedInCart(sinigang);
        checkoutAs(main, R.id.btn_delivery);
        StandIn.await(() -> StandIn.current(main) instanceof AddressFragment);
        // The map screen carries store 1 and the order type "delivery".
        assertEquals(Integer.valueOf(1), ((AddressFragment) StandIn.current(main)).getStoreId());
        assertEquals("delivery", ((AddressFragment) StandIn.current(main)).getOrderType());
    }

    @Test
    public void aFeeFailureWithUnavailableProductsMarksThemSoldOut() {
        // Bibingka (110) is sold out at the stand-in; Pork Sinigang (102) is not.
        CartItem sinigang = line(1, 1, "Kusina Uno", "Pork Sinigang", 180.0, 2);
        sinigang.setProductId(102);
        CartItem bibingka = line(2, 1, "Kusina Uno", "Bibingka", 75.0, 1);
        bibingka.setProductId(110);
        Main main = signedInCart(sinigang, bibingka);
        checkoutAs(main, R.id.btn_pick_up);
        // Only Bibingka's sold-out image must show, and the app stays on the cart.
        StandIn.await(() -> row((Cart) StandIn.current(main), "Bibingka").findViewById(R.id.img_sold_out).getVisibility() == View.VISIBLE);
        assertTrue(row((Cart) StandIn.current(main), "Pork Sinigang").findViewById(R.id.img_sold_out).getVisibility() != View.VISIBLE);
        assertTrue(StandIn.current(main) instanceof Cart);
    }

    @Test
    public void aFeeFailureBelowTheStoresMinimumGivesItsReasonAsText() {
        // One Lumpiang Shanghai (105, ₱80) from Kusina Uno, whose minimum order is ₱100.
        CartItem lumpia = line(1, 1, "Kusina Uno", "Lumpiang Shanghai", 80.0, 1);
        lumpia.setProductId(105);
        Main main = signedInCart(lumpia);
        AlertDialogs.customDialog = null;
        checkoutAs(main, R.id.btn_pick_up);
        StandIn.await(() -> AlertDialogs.customDialog != null && AlertDialogs.customDialog.isShowing());
        // texts gathers every text in the dialog's view tree, and the list doubles as the failure
        // message.
        List<String> shown = StandIn.texts(AlertDialogs.customDialog.getWindow().getDecorView(), new ArrayList<>());
        // The Kusina Uno items come to 80.00 against a minimum of 100, leaving 100 − 80 = 20.00 to
        // add.
        assertTrue(shown.toString(), shown.contains(
                "The minimum order at Kusina Uno is 100.\n\nReason:\nYour items from Kusina Uno come to 80.00; add 20.00 more."));
        assertTrue(StandIn.current(main) instanceof Cart);
    }
}
