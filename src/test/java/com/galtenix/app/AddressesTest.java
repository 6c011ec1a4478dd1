/*
 * Drives the delivery-address flow inside Main under Robolectric. Each test signs in with one cart
 * line through signedInWithCart and reaches the address list or the map screen through
 * deliveryFromTheCart. It then acts on the screen and checks both the views and the records kept
 * by server(). The Places shadow replaces Geocoder, so the map's reverse look-up answers with
 * whatever moveMap last stored in the static answer field; moveMap must set that field before it
 * recentres the map. touch and frames feed a hand-made swipe to the list and redraw it, and sheet
 * and shown find the map screen's bottom sheets in either fragment manager.
 */
package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.address.AddressFragment;
import com.galtenix.app.ui.auth.address.AddressesFragment;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.cart.CartCheckout;
import com.galtenix.app.vo.cart.CartItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.repository.CartRepo;
import app.ui3.AlertDialogs;
import session.SessionManager;

/** Delivery addresses: the list, the map screen, saving, editing and deleting, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressesTest.Places.class)
public class AddressesTest {
    /**
     * The device's Geocoder: names the point with the test's answer. (Robolectric's ShadowGeocoder keeps its
     * answer per Geocoder object, and the app makes a new Geocoder for each look-up.)
     */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static, so one assignment in moveMap reaches every Geocoder the app creates. While it is
         * null, both getFromLocation overloads report no match as an empty list.
         */
        static Address answer;

        /**
         * Reports a geocoder as available to any code that checks isPresent before a look-up.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Ignores the coordinates and max and returns a list of at most one entry. For
            // example, after moveMap(map, 14.56, 121.03, "8 Paseo de Roxas, Makati") every point
            // queried yields that one Address.
            return answer == null ? List.of() : List.of(answer);
        }

        @Implementation
        protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
            // The listener overload, the one Geocoder offers from API 33, answers synchronously on
            // the calling thread through the same look-up, so the result is delivered before this
            // call returns.
            listener.onGeocode(getFromLocation(lat, lng, max));
        }
    }

    /**
     * The current Robolectric application, used to build the Room database and the API client.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Two Spanish Lattes of Kape Dos (store 4, delivering in Makati Central) in the cart, the demo customer signed in. */
    private Main signedInWithCart() {
        server();
        // The session is cleared before signedInMain runs, so the test starts with no user left
        // from another test.
        SessionManager.clearSession();
        CartItem line = new CartItem();
        line.setCartId(1);
        line.setProductId(401);
        line.setStoreId(4);
        line.setStoreName("Kape Dos");
        line.setProductName("Spanish Latte");
        line.setProductPrice(140.0);
        line.setQuantity(2);
        // The subtotal is price times quantity: 140.0 × 2 = 280.0.
        line.setSubTotal(280.0);
        line.setStoreSupportDelivery(1);
        // Choices and extras are empty JSON arrays, so the line carries no options.
        line.setChoices("[]");
        line.setExtras("[]");
        // The line goes through CartRepo into the app's real Room database from DatabaseModule,
        // and Main is started only after the row is stored.
        AppDatabase db = new DatabaseModule().provideDatabase(app);
        new CartRepo(db, apiClient(app).create(app.api2.CartApi.class)).addCartItem(line);
        return signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
    }

    private int customer() {
        // Valid only once signedInMain has signed a user in; the id keys that customer's addresses
        // at the server.
        return SessionManager.getUser().getCustomerId();
    }

    /** The cart, checkout, delivery: the address list or, with no address yet, the map screen. */
    private static Fragment deliveryFromTheCart(Main main) {
        // The same arguments CartTest passes to action_to_cart: a page string and an empty
        // CartCheckout.
        Bundle args = new Bundle();
        args.putString("page", "'com.galtenix.app.store.page");
        args.putParcelable("data", new CartCheckout());
        main.getNavController().navigate(R.id.action_to_cart, args);
        // Waits until the cart is current, has a view and has a non-empty selection, so the
        // checkout click below runs with the cart line selected.
        await(() -> current(main) instanceof Cart && current(main).getView() != null
                && ((Cart) current(main)).getSelectedItems() != null && !((Cart) current(main)).getSelectedItems().isEmpty());
        // Cleared first so the next wait only passes for the order-type dialog this click opens,
        // not for one left from an earlier screen.
        AlertDialogs.messageDialog = null;
        current(main).getView().findViewById(R.id.btn_checkout).performClick();
        await(() -> AlertDialogs.messageDialog != null && AlertDialogs.messageDialog.isShowing());
        AlertDialogs.messageDialog.findViewById(R.id.btn_delivery).performClick();
        // Either screen can come next: the address list when the customer already has an address,
        // or the map screen (AddressFragment) when there is none. Callers cast the result to the
        // one they expect.
        await(() -> (current(main) instanceof AddressesFragment || current(main) instanceof AddressFragment)
                && current(main).getView() != null);
        return current(main);
    }

    /** The list's rows as "label|address". */
    private static List<String> rows(AddressesFragment list) {
        // Reads only the rows the RecyclerView has laid out as children, not the adapter's count,
        // so callers await a size first. A row with a landmark reads, for example, "Home|12 Ayala
        // Ave, Makati\nNear the fountain".
        RecyclerView rv = list.getView().findViewById(R.id.rv_addresses);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.lbl_label)).getText() + "|" + ((TextView) row.findViewById(R.id.lbl_address)).getText());
        }
        return out;
    }

    /** The map comes to rest on the point; the Geocoder names it with the given line. */
    private static void moveMap(AddressFragment map, double lat, double lng, String line) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lng);
        // Stored before the map moves, because the recentred map's look-up reads Places.answer.
        Places.answer = address;
        map.mapController.setCenter(new GeoPoint(lat, lng));
        // Five 60 ms steps give the main looper 300 ms in slices, so delayed map callbacks and the
        // look-up's result each get a turn.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS);
        }
    }

    private static Button next(AddressFragment map) {
        return map.getView().findViewById(R.id.btn_next);
    }

    /** The map screen with the store's delivery areas loaded. */
    private static AddressFragment mapReady(Fragment screen) {
        AddressFragment map = (AddressFragment) screen;
        // The screen counts as ready once nearbyLocations holds at least one entry.
        await(() -> !map.nearbyLocations.isEmpty());
        return map;
    }

    @Test
    public void theListShowsTheStandInsAddressesThatTheStoreDelivers() {
        Main main = signedInWithCart();
        server().addAddress(customer(), "Home", "12 Ayala Ave, Makati", "Near the fountain", 14.555, 121.02);
        server().addAddress(customer(), "Lola's", "5 Katipunan, Quezon City", "", 14.65, 121.05);
        AddressesFragment list = (AddressesFragment) deliveryFromTheCart(main);
        // Two addresses exist, but only one row is expected: the Quezon City address is left out
        // of this store's list.
        await(() -> rows(list).size() == 1);
        assertEquals(List.of("Home|12 Ayala Ave, Makati\nNear the fountain"), rows(list));
    }

    @Test
    public void anAddressOutOfCoverageCannotBeConfirmed() {
        Main main = signedInWithCart();
        AddressFragment map = mapReady(deliveryFromTheCart(main));
        // The store's area is drawn filled: no hole is cut out of it.
        org.osmdroid.views.MapView mapView = map.binding.mapView;
        // The MapView is laid out at 1080×1920 and drawn once into a bitmap so its overlays are
        // built; only then is the hole list of mapLocation checked.
        mapView.layout(0, 0, 1080, 1920);
        mapView.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        assertTrue(map.mapLocation.getHoles().isEmpty());
        // The same Quezon City point as the address left out of the list in the first test.
        moveMap(map, 14.65, 121.05, "5 Katipunan, Quezon City");
        await(() -> "Out of coverage".contentEquals(next(map).getText()));
        assertFalse(next(map).isEnabled());
    }

    @Test
    public void aNewAddressSavedFromTheMapAppearsInTheList() {
        Main main = signedInWithCart();
        server().addAddress(customer(), "Home", "12 Ayala Ave, Makati", "", 14.555, 121.02);
        AddressesFragment list = (AddressesFragment) deliveryFromTheCart(main);
        await(() -> rows(list).size() == 1);

        // "Add new address", a point in Makati Central, Confirm, then label and landmark in the sheet.
        list.getView().findViewById(R.id.btn_add_new_address).performClick();
        await(() -> current(main) instanceof AddressFragment && current(main).getView() != null);
        AddressFragment map = mapReady(current(main));
        moveMap(map, 14.56, 121.03, "8 Paseo de Roxas, Makati");
        // Waits for both the enabled state and the Confirm label, since the button also shows the
        // out-of-coverage text.
        await(() -> next(map).isEnabled() && map.getString(R.string.btn_confirm).contentEquals(next(map).getText()));
        next(map).performClick();
        // The label sheet is a DialogFragment tagged "AddressFragment" in the activity's fragment
        // manager, and its dialog must exist before its views can be reached.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("AddressFragment") instanceof DialogFragment
                && ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AddressFragment")).getDialog() != null);
        // getRootView gives the dialog window's root, from which the label, landmark and Next
        // views are all found.
        View sheet = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AddressFragment")).getDialog()
                .findViewById(R.id.et_label).getRootView();
        ((EditText) sheet.findViewById(R.id.et_label)).setText("Office");
        ((EditText) sheet.findViewById(R.id.et_landmark)).setText("Lobby");
        sheet.findViewById(R.id.btn_next).performClick();

        // Saved at the stand-in, then on to checkout with the delivery fee; the next delivery lists it.
        await(() -> server().addressIds(customer()).size() == 2);
        // The new address is the customer's second id, so get(1) holds it; the server's record has
        // the form label|address|landmark.
        assertEquals("Office|8 Paseo de Roxas, Makati|Lobby", server().address(server().addressIds(customer()).get(1)));
        await(() -> current(main) instanceof CheckoutFragment);
        // Back from checkout, then the cart flow again, so the list is loaded anew with both rows.
        main.getOnBackPressedDispatcher().onBackPressed();
        AddressesFragment again = (AddressesFragment) deliveryFromTheCart(main);
        await(() -> rows(again).size() == 2);
        assertEquals("Office|8 Paseo de Roxas, Makati\nLobby", rows(again).get(1));
    }

    /** A finger on the list: down, moves, up (in the list's own coordinates), as the touch reaches it from the window. */
    private static void touch(RecyclerView rv, float fromX, float toX, float y) {
        int[] at = new int[2];
        rv.getLocationInWindow(at);
        long start = SystemClock.uptimeMillis();
        int steps = 10;
        // i runs from 0 to 11, giving twelve events 16 ms apart: DOWN at 0, MOVE at 1 to 10, and
        // UP at 11.
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == steps + 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Math.min caps the fraction at 1, so MOVE 10 and UP both sit at toX. For example,
            // from 1026 to 54 over 10 steps moves 97.2 px per event.
            float x = fromX + (toX - fromX) * Math.min(i, steps) / steps;
            // The event is built at window coordinates, then offsetLocation moves it back by the
            // list's window offset. getX/getY are then list-local, while getRawX/getRawY keep the
            // window position.
            MotionEvent event = MotionEvent.obtain(start, start + 16L * i, action, x + at[0], y + at[1], 0);
            event.offsetLocation(-at[0], -at[1]);
            rv.dispatchTouchEvent(event);
            event.recycle();
            // One frame after each event lets the list redraw and run its pending callbacks
            // between events.
            frames(rv, 1);
        }
    }

    /** The screen's next frames: time passes and the list draws (Robolectric's window has no surface to draw on). */
    private static void frames(RecyclerView rv, int n) {
        for (int i = 0; i < n; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            // The bitmap takes the list's size, and Bitmap.createBitmap rejects a zero width or
            // height, so the list must be laid out before frames is called.
            rv.draw(new Canvas(Bitmap.createBitmap(rv.getWidth(), rv.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void aSwipeDeletesAnAddressAtTheStandIn() {
        Main main = signedInWithCart();
        server().addAddress(customer(), "Home", "12 Ayala Ave, Makati", "", 14.555, 121.02);
        AddressesFragment list = (AddressesFragment) deliveryFromTheCart(main);
        await(() -> rows(list).size() == 1);

        // Swipe the row left, uncovering its Remove button, then tap that button and confirm.
        RecyclerView rv = list.getView().findViewById(R.id.rv_addresses);
        View row = rv.getChildAt(0);
        // Vertical centre of the first row, in list coordinates.
        float y = row.getTop() + row.getHeight() / 2f;
        // Drags right to left across the row, from 95% to 5% of its width.
        touch(rv, row.getWidth() * 0.95f, row.getWidth() * 0.05f, y);
        // Forty frames, 640 ms in all, let the swiped row settle open.
        frames(rv, 40);
        // A tap 10 px inside the row's right edge, where the uncovered button lies; the same start
        // and end x makes it a press with no movement.
        touch(rv, row.getRight() - 10, row.getRight() - 10, y);
        await(() -> AlertDialogs.deleteCartDialog != null && AlertDialogs.deleteCartDialog.isShowing());
        StandIn.withText(AlertDialogs.deleteCartDialog.getWindow().getDecorView(), "Confirm").performClick();

        // Waits for the server's record to go first, then for the list to drop its row.
        await(() -> server().addressIds(customer()).isEmpty());
        await(() -> rows(list).isEmpty());
    }

    /** The map screen's bottom sheet of this kind (in the activity's or the screen's own fragment manager), once it is up. */
    private static View sheet(AddressFragment map, Class<?> kind) {
        // Polls both fragment managers until a showing sheet of that kind appears.
        await(() -> shown(map, kind) != null);
        return shown(map, kind).getDialog().findViewById(R.id.btn_next).getRootView();
    }

    private static DialogFragment shown(AddressFragment map, Class<?> kind) {
        // Activity-level fragments come first, then the map screen's children, and the first match
        // in that order wins.
        List<Fragment> all = new ArrayList<>(map.requireActivity().getSupportFragmentManager().getFragments());
        all.addAll(map.getChildFragmentManager().getFragments());
        for (Fragment f : all) {
            // kind must be a DialogFragment type, or the cast fails once isInstance passes. A
            // sheet with no dialog, or one not showing, is skipped.
            if (kind.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void editingAnAddressKeepsItsId() {
        Main main = signedInWithCart();
        // addAddress returns the new id, kept to check that editing updates this address rather
        // than adding another.
        int id = server().addAddress(customer(), "Home", "12 Ayala Ave, Makati", "Near the fountain", 14.555, 121.02);
        AddressesFragment list = (AddressesFragment) deliveryFromTheCart(main);
        await(() -> rows(list).size() == 1);
        ((RecyclerView) list.getView().findViewById(R.id.rv_addresses)).getChildAt(0).performClick();
        // Selecting the row and then pressing Next leads to checkout with that address.
        list.getView().findViewById(R.id.btn_next).performClick();
        await(() -> current(main) instanceof CheckoutFragment && current(main).getView() != null);

        // Checkout's edit button: the map screen with the address's sheet; the pin moves, the label changes.
        current(main).getView().findViewById(R.id.btn_edit_address).performClick();
        await(() -> current(main) instanceof AddressFragment && current(main).getView() != null);
        AddressFragment map = mapReady(current(main));
        // The edit sheet comes up first on the map screen, and its Next button leads to the
        // confirm sheet.
        View edit = sheet(map, app.dialog.EditAddressDialog.class);
        // The pin moves while the edit sheet is up, so the edited address takes the new point's
        // line.
        moveMap(map, 14.56, 121.03, "8 Paseo de Roxas, Makati");
        edit.findViewById(R.id.btn_next).performClick();
        View confirm = sheet(map, app.dialog.ConfirmAddressDialog.class);
        // The confirm sheet starts filled with the saved label.
        assertEquals("Home", ((EditText) confirm.findViewById(R.id.et_label)).getText().toString());
        ((EditText) confirm.findViewById(R.id.et_label)).setText("Work");
        confirm.findViewById(R.id.btn_next).performClick();

        // The stand-in updated the same address; checkout again.
        await(() -> server().address(id).startsWith("Work|"));
        // Still exactly one id, and the same one; the label and address changed while the landmark
        // was kept.
        assertEquals(List.of(id), server().addressIds(customer()));
        assertEquals("Work|8 Paseo de Roxas, Makati|Near the fountain", server().address(id));
        await(() -> current(main) instanceof CheckoutFragment);
    }
}
