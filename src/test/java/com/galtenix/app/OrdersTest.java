/*
 * Drives Main's orders tab against the StandIn server. Each test signs in, places orders through
 * StandIn and moves their status on the server, then reads what the lists, the order detail and
 * its dialogs, the checkout and the rider map show. The helpers follow one pattern: act on a view,
 * then poll with await or idle the main looper, since the screens update asynchronously. settle
 * anchors most tests: a status change makes Main open a fresh OrderDetail by itself, so tests act
 * on the detail settle returns rather than one they opened.
 */
package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.ui.orders.Orders;
import com.galtenix.app.ui.orders.rider.RiderMapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.util.GeoPoint;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui3.AlertDialogs;
import session.SessionManager;

/** The orders tab: the lists, the detail and its actions, live status and the rider map, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /** Signed in on the profile tab, so that the orders placed next are there when the orders tab first loads. */
    private static Main signedIn() {
        return signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
    }

    /** Main's bottom-bar orders tab. */
    private static Orders openOrders(Main main) {
        main.findViewById(R.id.nav_orders).performClick();
        // Both checks are needed, because the fragment becomes current before its view exists, and
        // row() reads views from its child pages.
        await(() -> current(main) instanceof Orders && current(main).getView() != null);
        return (Orders) current(main);
    }

    private static void showTab(Orders orders, int tab) {
        // Selecting the tab only posts the page change; idle() follows so the new page can be
        // created before a caller looks it up.
        orders.tabLayout.getTabAt(tab).select();
        idle();
    }

    /** The row of the orders tab's list (0 current, 1 history) showing "Order #id", or null. */
    private static View row(Orders orders, int tab, int id) {
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so tab 1's page
        // is "f1"; a page not created yet gives null.
        Fragment page = orders.getChildFragmentManager().findFragmentByTag("f" + tab);
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_order);
        // A missing page, a page without a view, or a hidden list yields null, so an await on
        // row() keeps polling instead of failing.
        if (list == null || !list.isShown()) {
            return null;
        }
        // Robolectric lays nothing out on its own, so the list is measured at exactly 1080 px wide
        // and at most 20000 px tall, then laid out to bind its rows; a row below that height stays
        // unbound and reads as absent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each bound child's texts are collected and must include "Order #" plus the id, e.g.
            // "Order #17" for id 17.
            if (texts(list.getChildAt(i), new ArrayList<>()).contains("Order #" + id)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The store's status changes reach the app over the order socket, and Main opens the order's detail by
     * itself: waits until the detail shown, and staying shown, is the order's with the status.
     */
    private static OrderDetail settle(Main main, int id, String status) {
        OrderDetail shown;
        do {
            // First phase: wait for a detail whose loaded order has this id and exactly this
            // status code.
            await(() -> current(main) instanceof OrderDetail && ((OrderDetail) current(main)).orderDetail != null
                    && ((OrderDetail) current(main)).orderDetail.getOrderId() == id
                    && status.equals(((OrderDetail) current(main)).orderDetail.getOrderStatusCode()));
            shown = (OrderDetail) current(main);
            // Second phase: 15 rounds of 100 ms looper time plus 100 ms real sleep, about 1.5 s,
            // let late status events replace the detail; if the current fragment is then another
            // instance, the do-while waits again for one that stays.
            for (int i = 0; i < 15; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    // An interrupt ends the test as a failure instead of being swallowed, since a
                    // cut-short sleep would make the stability check meaningless.
                    throw new AssertionError(e);
                }
            }
        } while (current(main) != shown);
        return shown;
    }

    /** A wallet-paid delivery of one product to a point in Makati Central; returns its id. */
    private static int placeDelivery(int storeId, int productId) throws Exception {
        // The JSON is built by concatenation; both ids are ints, so they go in unquoted. The
        // returned order id is what settle, advance and row take.
        return StandIn.postOrder("{\"paymentType\":\"CYVOZA\",\"addressLatitude\":14.556,\"addressLongitude\":121.02,\"orders\":[{\"storeId\":"
                + storeId + ",\"orderType\":\"delivery\",\"products\":[{\"productId\":" + productId + ",\"quantity\":1}]}]}");
    }

    private static void advance(int orderId, String... statuses) {
        // Statuses are applied one call each in the order given, so advance(id, "PREPARING",
        // "READY") leaves the server at READY after passing through PREPARING.
        for (String s : statuses) {
            server().setOrderStatus(orderId, s);
        }
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog was shown or the latest one is no longer showing, so contains()
        // checks fail cleanly; otherwise the string form of every text in the dialog's window.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView(), new ArrayList<>()).toString();
    }

    /** The tip dialog's amount, sent with its button. */
    private static void tip(Main main, OrderDetail detail, String amount) {
        detail.binding.btnRiderTip.performClick();
        idle();
        // The dialog's views live in its own window, not in OrderDetail's hierarchy, so they are
        // searched from the decor view of the dialog fragment Main holds under the tag
        // "OrderDetail"; requireDialog throws if that fragment has no dialog.
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("OrderDetail")).requireDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_amount)).setText(amount);
        // The amount is typed before the send button is clicked, so the dialog reads "50" or
        // "5000" as given.
        dialog.findViewById(R.id.btn).performClick();
    }

    @Test
    public void currentAndPastOrdersListTheStandInsOrders() throws Exception {
        Main main = signedIn();
        int current = placeOrder(1, 102);
        int past = placeOrder(5, 501);
        // Cancelling with a reason makes the order a past one; settle lets the detail Main opens
        // for that event arrive and stay before the orders tab is opened, so it cannot take over
        // the screen mid-test.
        server().setOrderStatus(past, "CANCELED", "Out of ice.");
        settle(main, past, "CANCELED");

        Orders orders = openOrders(main);
        await(() -> row(orders, 0, current) != null);
        // Each order must appear in exactly one list: the pending one only in tab 0, the cancelled
        // one only in tab 1.
        assertNull(row(orders, 0, past));
        showTab(orders, 1);
        await(() -> row(orders, 1, past) != null);
        assertNull(row(orders, 1, current));
    }

    @Test
    public void theDetailShowsAPlacedOrdersStatusAndProducts() throws Exception {
        Main main = signedIn();
        int id = placeOrder(6, 601);
        server().setOrderStatus(id, "CANCELED", "Out of ice.");
        // opened is kept only to tell Main's automatically opened detail apart from the one the
        // row click opens.
        OrderDetail opened = settle(main, id, "CANCELED");

        Orders orders = openOrders(main);
        showTab(orders, 1);
        await(() -> row(orders, 1, id) != null);
        row(orders, 1, id).performClick();
        await(() -> current(main) instanceof OrderDetail && current(main) != opened && ((OrderDetail) current(main)).orderDetail != null);
        OrderDetail detail = (OrderDetail) current(main);
        assertEquals(Integer.valueOf(id), detail.orderDetail.getOrderId());
        assertTrue(detail.binding.incOrderStatus.llCancel.isShown());
        // The server's reason shows in the detail after the fixed prefix "Reason for cancel: ".
        assertTrue(texts(detail.getView(), new ArrayList<>()).contains("Reason for cancel: Out of ice."));
        // The products list fills after the header, so its text is awaited first; the price line
        // then reads unit price times quantity, ₱150.00 x 1 = ₱150.00.
        await(() -> texts(detail.binding.rvProducts, new ArrayList<>()).contains("Inasal Paa"));
        assertTrue(texts(detail.binding.rvProducts, new ArrayList<>()).contains("₱150.00 x 1 = ₱150.00"));
    }

    @Test
    public void markingAReadyOrderReceivedMovesItToHistory() throws Exception {
        Main main = signedIn();
        int id = placeDelivery(1, 102);
        advance(id, "PREPARING", "READY");

        OrderDetail detail = settle(main, id, "READY");
        // The received button only shows once the order has reached READY.
        assertTrue(detail.binding.btnOrderReceived.isShown());
        detail.binding.btnOrderReceived.performClick();
        // The button's changed label marks the end of the call; only then is the server's status
        // read, which must be COMPLETED.
        await(() -> "Already Received".contentEquals(detail.binding.btnOrderReceived.getText()));
        assertEquals("COMPLETED", server().orderStatus(id));

        Orders orders = openOrders(main);
        // With the test's single order completed, the current page shows its empty view instead of
        // rows, and the order is then found in history.
        await(() -> orders.getChildFragmentManager().findFragmentByTag("f0") != null
                && orders.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.inc_empty_orders).isShown());
        showTab(orders, 1);
        await(() -> row(orders, 1, id) != null);
    }

    @Test
    public void aCancelWithAReasonShowsTheStandInsReason() throws Exception {
        Main main = signedIn();
        int id = placeOrder(6, 601);
        // The long reason is not checked in the detail itself; it must be readable in the dialog
        // that See more opens.
        server().setOrderStatus(id, "CANCELED", "The grill is down for repairs today.");

        OrderDetail detail = settle(main, id, "CANCELED");
        assertEquals(View.VISIBLE, detail.binding.incOrderStatus.llCancel.getVisibility());
        assertTrue(detail.binding.tvSeeMore.isShown());
        detail.binding.tvSeeMore.performClick();
        idle();
        // dialogText() is also the failure message, so a miss prints what the dialog did say.
        assertTrue(dialogText(), dialogText().contains("The grill is down for repairs today."));
    }

    @Test
    public void aTipIsPaidFromTheWallet() throws Exception {
        Main main = signedIn();
        int id = placeDelivery(1, 102);
        advance(id, "PREPARING", "READY", "OUT_FOR_DEL", "COMPLETED");
        // The wallet balance is read from the server before the tip; a tip of 50 must lower it by
        // exactly 50, compared within 0.001 for double rounding.
        double before = server().balance(SessionManager.getUser().getCustomerId());

        OrderDetail detail = settle(main, id, "COMPLETED");
        assertTrue(detail.binding.btnRiderTip.isShown());
        tip(main, detail, "50");
        // The button's label starting with "You tipped" is the sign the tip went through, so the
        // balance is read only after it.
        await(() -> detail.binding.btnRiderTip.getText().toString().startsWith("You tipped"));
        assertEquals(before - 50, server().balance(SessionManager.getUser().getCustomerId()), 0.001);
    }

    @Test
    public void aTipOverTheBalanceLeadsToTheTopUp() throws Exception {
        Main main = signedIn();
        int id = placeDelivery(1, 102);
        advance(id, "PREPARING", "READY", "OUT_FOR_DEL", "COMPLETED");

        tip(main, settle(main, id, "COMPLETED"), "5000");
        await(() -> dialogText().contains("ADD ORBARYA"));
        // The confirm dialog's button is found by its label among the window's touchables; every
        // view with that label is clicked.
        for (View v : AlertDialogs.confirmDialog.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "ADD ORBARYA".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        // Success is the nav controller landing on addCyvozaFragment with the add_cyvoza_type
        // argument set to the order-details value.
        await(() -> main.getNavController().getCurrentDestination().getId() == R.id.addCyvozaFragment);
        assertEquals("add.cyvoza.order.details", main.getNavController().getCurrentBackStackEntry().getArguments().getString("add_cyvoza_type"));
    }

    @Test
    public void imHereNotifiesTheStore() throws Exception {
        Main main = signedIn();
        int id = placeOrder(6, 601);
        advance(id, "PREPARING", "READY");

        OrderDetail detail = settle(main, id, "READY");
        assertTrue(detail.binding.btnHere.isShown());
        detail.binding.btnHere.performClick();
        // The server's notification and the disabled button are awaited together, so the test
        // waits until both have happened.
        await(() -> server().storeNotified(id) && !detail.binding.btnHere.isEnabled());
    }

    @Test
    public void orderAgainOpensCheckoutWithTheSameLines() throws Exception {
        Main main = signedIn();
        int id = placeOrder(6, 601);
        advance(id, "PREPARING", "READY", "COMPLETED");

        OrderDetail detail = settle(main, id, "COMPLETED");
        assertTrue(detail.binding.btnOrderAgain.isShown());
        detail.binding.btnOrderAgain.performClick();
        await(() -> current(main) instanceof CheckoutFragment && current(main).getView() != null);
        View checkout = current(main).getView();
        await(() -> texts(checkout, new ArrayList<>()).contains("1 x Inasal Paa"));
        assertTrue(texts(checkout, new ArrayList<>()).contains("Ortigas Inasal"));
    }

    @Test
    public void orderAgainGivesEachLineOnlyItsOwnChoices() throws Exception {
        Main main = signedIn();
        // Two lines of store 1, pickup: product 101 with option 2 and product 103 with option 7,
        // each with its own options array.
        int id = postOrder("{\"paymentType\":\"CYVOZA\",\"orders\":[{\"storeId\":1,\"orderType\":\"pickup\",\"products\":["
                + "{\"productId\":101,\"quantity\":1,\"options\":[2]},{\"productId\":103,\"quantity\":1,\"options\":[7]}]}]}");
        advance(id, "PREPARING", "READY", "COMPLETED");
        settle(main, id, "COMPLETED").binding.btnOrderAgain.performClick();
        await(() -> current(main) instanceof CheckoutFragment && current(main).getView() != null
                && texts(current(main).getView(), new ArrayList<>()).contains("1 x Iced Coffee"));
        // Index 1 is taken as product 103's line, which the next assert confirms; its choices must
        // include "Large" and not "Extra rice", so one line's choices do not leak onto the other.
        CartItem coffee = ((CheckoutFragment) current(main)).getCartItems().get(1);
        assertEquals(Integer.valueOf(103), coffee.getProductId());
        assertTrue(coffee.getChoices(), coffee.getChoices().contains("Large") && !coffee.getChoices().contains("Extra rice"));
    }

    @Test
    public void aStatusEventMovesTheOpenDetailOn() throws Exception {
        Main main = signedIn();
        int id = placeOrder(6, 601);
        Orders orders = openOrders(main);
        await(() -> row(orders, 0, id) != null);
        row(orders, 0, id).performClick();
        // Opened by a row click rather than by a status event, so the order is still PENDING and
        // no cancel block shows.
        await(() -> current(main) instanceof OrderDetail && ((OrderDetail) current(main)).orderDetail != null);
        OrderDetail pending = (OrderDetail) current(main);
        assertEquals("PENDING", pending.orderDetail.getOrderStatusCode());

        assertFalse(pending.binding.incOrderStatus.llCancel.isShown());

        server().setOrderStatus(id, "CANCELED", "Out of ice.");
        OrderDetail cancelled = settle(main, id, "CANCELED");
        // The cancel event makes Main open a new OrderDetail instead of updating pending in place,
        // so the two must be different instances.
        assertTrue(cancelled != pending);
        assertTrue(cancelled.binding.incOrderStatus.llCancel.isShown());
    }

    @Test
    public void theRiderMapShowsTheRiderWhereTheStandInSays() throws Exception {
        Main main = signedIn();
        int id = placeDelivery(1, 102);
        advance(id, "PREPARING", "READY", "OUT_FOR_DEL");

        settle(main, id, "OUT_FOR_DEL").binding.tvTrackRider.performClick();
        await(() -> current(main) instanceof RiderMapFragment && current(main).getView() != null);
        RiderMapFragment map = (RiderMapFragment) current(main);
        server().moveRider(id, 14.5571, 121.0222);
        // After the rider moves on the server, the overlay must hold one marker at that point;
        // latitude is compared exactly, longitude within 1e-9.
        await(() -> map.riderMarkers.getItems().size() == 1
                && map.riderMarkers.getItems().get(0).getPosition().getLatitude() == 14.5571);
        GeoPoint rider = map.riderMarkers.getItems().get(0).getPosition();
        assertEquals(121.0222, rider.getLongitude(), 1e-9);
        // Back leaves the map for the detail
        main.getOnBackPressedDispatcher().onBackPressed();
        await(() -> current(main) instanceof OrderDetail && current(main).getView() != null);
        // a status event while the map shows opens the detail above it; the rider's next move doesn't reach the map's gone view
        ((OrderDetail) current(main)).binding.tvTrackRider.performClick();
        await(() -> current(main) instanceof RiderMapFragment && current(main).getView() != null);
        RiderMapFragment again = (RiderMapFragment) current(main);
        // Completing the order while the second map is open brings a detail above it; settle runs
        // again after the rider's move so any late update has time to land, and a null view shows
        // the map was torn down.
        advance(id, "COMPLETED");
        settle(main, id, "COMPLETED");
        server().moveRider(id, 14.5572, 121.0223);
        settle(main, id, "COMPLETED");
        assertNull(again.getView());
    }
}
