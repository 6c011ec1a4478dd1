/*
 * Robolectric tests that sign in through StandIn and seed orders at the Server with placeOrder.
 * They then feed Main what would come from outside: a scanned code, a OneSignal click, an alarm, a
 * tap on a posted notification. Each test checks where Main's NavController lands and with which
 * order_id argument. Other tests set Server flags (maintenance, version) before Main is built,
 * because Main checks them as it starts, or run the countdown service alone and collect its
 * broadcasts.
 */
package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.test.platform.app.InstrumentationRegistry;

import app.repository.CartRepo;
import app.ui.addons.MaintenanceDialog;
import app.ui3.AlertDialogs;

import com.galtenix.app.module.DatabaseModule;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.activity.ScanQr;
import com.galtenix.app.ui.cart.Cart;
import com.galtenix.app.ui.auth.forgotpass.BroadcastService;
import com.galtenix.app.view.schedule.AlarmReceiver;
import com.galtenix.app.view.schedule.NotificationService;
import com.galtenix.app.vo.cart.CartCheckout;
import com.galtenix.app.vo.cart.CartItem;
import com.google.zxing.client.android.Intents;
import com.onesignal.OneSignal;
import com.onesignal.internal.NotificationsManager;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import session.SessionManager;

/** QR scan results, and notification clicks, the order reminder, push subscription, maintenance and version, and the countdown service, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QrAndPushTest {

    @Test
    public void aStoreCodeWithNoneOfYourOrdersShowsTheSnackbar() {
        // No orders are placed, so the scanned store has none of this customer's orders.
        Main main = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        StandIn.noSnackbarShowing(main);
        // Calls the scan handler directly, bypassing the scanner activity.
        main.onQrScanned("5");
        // The message is read from the whole window, so it is found wherever the snackbar is
        // attached.
        StandIn.await(() -> texts(main.getWindow().getDecorView(), new ArrayList<>()).contains("The Store is empty orders!!!"));
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theScanOnTheOrdersTabOpensTheScannerAndAStoreCodeWithASingleOrderOpensItsDetail() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        // The order must exist before the scan, since the code is resolved against the customer's
        // orders at the Server.
        int orderId = placeOrder(4, 401);
        main.findViewById(R.id.nav_orders).performClick();
        idle();
        View scan = main.findViewById(R.id.btn_scan_qr);
        // The scan button is shown only on the orders tab, so this also checks that the tab switch
        // happened.
        assertTrue(scan.isShown());
        scan.performClick();
        // Scanning starts the scanner for a result; this takes that request so the test can answer
        // it.
        ShadowActivity.IntentForResult scanner = Shadows.shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanQr.class.getName(), scanner.intent.getComponent().getClassName());
        // The scanner hands back the store's code as its result.
        Shadows.shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "4"));
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.orderDetail);
        // The detail screen gets the order through its "order_id" argument.
        Bundle args = main.getNavController().getCurrentBackStackEntry().getArguments();
        assertEquals(orderId, args.getInt("order_id"));
    }

    @Test
    public void aStoreCodeWithTwoOrdersOpensTheirListAndARowOpensItsDetail() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        // Two orders at the same store, so the code resolves to a list rather than straight to a
        // detail.
        int older = placeOrder(4, 401);
        placeOrder(4, 401);
        main.onQrScanned("4");
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.qrOrderFragment);
        idle();
        // One row per order in this layout.
        LinearLayout rows = current(main).requireView().findViewById(R.id.ll_products);
        assertEquals(2, rows.getChildCount());
        // Newest first: the second row is the older order.
        rows.getChildAt(1).performClick();
        idle();
        assertEquals(R.id.orderDetail, main.getNavController().getCurrentDestination().getId());
        assertEquals(older, main.getNavController().getCurrentBackStackEntry().getArguments().getInt("order_id"));
    }

    @Test
    public void aNotificationClickOpensItsOrderInMain() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        int orderId = placeOrder(4, 401);
        // The click listener starts Main from the application context, so the started intent is
        // looked for on the Application.
        Application app = RuntimeEnvironment.getApplication();
        // OneSignal's stand-in hands the click to the app's NotificationClickListener (added by OrderReady at start).
        ((NotificationsManager) OneSignal.getNotifications()).deliverClick("Your order is ready", "Pick it up at Kape Dos",
                new JSONObject().put("orderId", orderId));
        // peek waits without consuming; the next line takes the intent.
        StandIn.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent shown = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Main.class.getName(), shown.getComponent().getClassName());
        // Main is up: the system hands it the intent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shown);
        idle();
        assertEquals(R.id.orderDetail, main.getNavController().getCurrentDestination().getId());
        assertEquals(orderId, main.getNavController().getCurrentBackStackEntry().getArguments().getInt("order_id"));
    }

    @Test
    public void signingInRegistersTheDevicesPushSubscription() {
        Main main = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        // The id of the device's OneSignal push subscription.
        String playerId = OneSignal.getUser().getPushSubscription().getId();
        int customerId = SessionManager.getUser().getCustomerId();
        // Registered with the Server under the signed-in customer.
        StandIn.await(() -> StandIn.server().devices(customerId).contains(playerId));
        // Kept, so that the next sign-in registers it again.
        StandIn.await(() -> playerId.equals(SessionManager.getToken()));
    }

    @Test
    public void aMaintenanceFlagShowsTheDialogAndBlocksOrdering() {
        // Set before Main is built, because the maintenance check runs as Main starts.
        StandIn.server().setMaintenance("maintenance.png");
        // Puts a line in the cart table so the Cart has an item to select and check out.
        cartLine();
        Main main = signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        // The dialog fragment, its Dialog and its showing state appear one after another, so all
        // three are awaited.
        StandIn.await(() -> main.getMaintenanceDialog() != null && main.getMaintenanceDialog().getDialog() != null
                && main.getMaintenanceDialog().getDialog().isShowing());
        main.getMaintenanceDialog().getDialog().findViewById(R.id.btn_close).performClick();
        idle();
        // Closing clears Main's reference to the maintenance dialog.
        assertNull(main.getMaintenanceDialog());
        // Checking the cart out for pick-up: the stand-in refuses the fees and the cart shows the dialog again.
        Bundle args = new Bundle();
        args.putString("page", "'com.galtenix.app.store.page");
        args.putParcelable("data", new CartCheckout());
        main.getNavController().navigate(R.id.action_to_cart, args);
        // Checkout only works once the Cart has loaded and selected its items.
        StandIn.await(() -> current(main) instanceof Cart && ((Cart) current(main)).getSelectedItems() != null
                && !((Cart) current(main)).getSelectedItems().isEmpty());
        current(main).requireView().findViewById(R.id.btn_checkout).performClick();
        // AlertDialogs keeps the message dialog in a static field; the test waits until it holds
        // the pick-up button.
        StandIn.await(() -> AlertDialogs.messageDialog != null && AlertDialogs.messageDialog.findViewById(R.id.btn_pick_up) != null);
        AlertDialogs.messageDialog.findViewById(R.id.btn_pick_up).performClick();
        // The refusal is shown as a MaintenanceDialog under the tag "Cart", and the Cart stays the
        // current screen behind it.
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("Cart") instanceof MaintenanceDialog);
        assertTrue(current(main) instanceof Cart);
    }

    @Test
    public void anOlderAppVersionIsAskedToUpdate() {
        // The version the Server reports; the app compares it with its own when Main starts.
        StandIn.server().setVersion("27.0.0");
        // A signed-out session keeps the sign-in flow from affecting the startup check.
        SessionManager.clearSession();
        Robolectric.buildActivity(Main.class).setup();
        StandIn.await(() -> AlertDialogs.customDialog != null && AlertDialogs.customDialog.isShowing()
                && texts(AlertDialogs.customDialog.getWindow().getDecorView(), new ArrayList<>()).contains("Update available"));
    }

    @Test
    public void theCountdownServiceBroadcastsItsCount() {
        Application app = RuntimeEnvironment.getApplication();
        // Removing the stored timer makes the service start a fresh count, which the range check
        // on the first count depends on.
        SessionManager.editor.remove(SessionManager.timerKey).apply();
        List<Long> counts = new ArrayList<>();
        // Listens on the same action the service broadcasts; not exported, so only this app's
        // broadcasts arrive.
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                counts.add(intent.getLongExtra("countdown", -1));
            }
        }, new IntentFilter("com.example.backgoundtimercount"), ContextCompat.RECEIVER_NOT_EXPORTED);
        Robolectric.buildService(BroadcastService.class).create();
        // Moves the main looper's clock 3 seconds, so the service's timed ticks fire without real
        // waiting.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(counts.toString(), counts.size() >= 2);
        // The first count lies above 290000 and at most 300000, and the last one is lower, so the
        // count goes down.
        assertTrue(counts.toString(), counts.get(0) <= 300000 && counts.get(0) > 290000);
        assertTrue(counts.toString(), counts.get(counts.size() - 1) < counts.get(0));
    }

    @Test
    public void theAlarmsReceiverPostsTheReminderThatOpensTheOrder() throws Exception {
        signedInMain("'com.galtenix.app'.login.pickup", R.id.nav_pick_up);
        String orderId = String.valueOf(placeOrder(4, 401));
        Application app = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(app, AlarmReceiver.class);
        // A timestamp of now goes with the alarm, as the receiver expects.
        alarm.putExtra("timestamp", System.currentTimeMillis());
        alarm.putExtra("push_order_id", orderId);
        // Calls the receiver directly instead of sending a broadcast.
        new AlarmReceiver().onReceive(app, alarm);
        // The receiver hands the alarm to NotificationService as a job; the test runs that job's work.
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        // Exactly one job must have been scheduled, and for NotificationService.
        assertEquals(1, jobs.size());
        assertEquals(NotificationService.class.getName(), jobs.get(0).getService().getClassName());
        NotificationService service = Robolectric.buildService(NotificationService.class, alarm).create().get();
        // The work method is found by reflection on NotificationService itself, and setAccessible
        // lets the test call it whatever its access, so the job's work runs at once.
        Method work = NotificationService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, alarm);

        List<Notification> posted = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Only the reminder has been posted.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        // The title is "Reminder Order #" plus the id, so order 12 gives "Reminder Order #12".
        assertEquals("Reminder Order #" + orderId, n.extras.getString(Notification.EXTRA_TITLE));
        // The tap starts Main, which opens the order's detail.
        Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Main.class.getName(), tap.getComponent().getClassName());
        // A new Main is built from the tap intent, which tests a cold start rather than the
        // new-intent path used in the OneSignal test.
        Main opened = Robolectric.buildActivity(Main.class, tap).setup().get();
        idle();
        assertEquals(R.id.orderDetail, opened.getNavController().getCurrentDestination().getId());
        assertEquals(Integer.parseInt(orderId), opened.getNavController().getCurrentBackStackEntry().getArguments().getInt("order_id"));
        // Back from the detail returns to the stores that Main started on
        opened.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.nav_pick_up, opened.getNavController().getCurrentDestination().getId());
    }

    /** A line of the demo store 1's Pork Sinigang in the cart table, as the product screen writes it. */
    private static void cartLine() {
        Application app = RuntimeEnvironment.getApplication();
        CartItem line = new CartItem();
        line.setCartId(1);
        line.setProductId(102);
        line.setStoreId(1);
        line.setStoreName("Kusina Uno");
        line.setProductName("Pork Sinigang");
        line.setProductPrice(180.0);
        line.setQuantity(1);
        line.setSubTotal(180.0);
        line.setChoices("[]");
        new CartRepo(new DatabaseModule().provideDatabase(app), StandIn.apiClient(app).create(app.api2.CartApi.class)).addCartItem(line);
    }
}
