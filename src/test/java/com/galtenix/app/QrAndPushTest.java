package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.forgotpass.BroadcastService;
import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.view.schedule.AlarmReceiver;
import com.galtenix.app.view.schedule.NotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import session.SessionManager;

/** Issue 14 (QR scan results) and issue 15 (order reminder, countdown service), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QrAndPushTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main with the demo customer signed in, as AccountsTest does it. */
    private static Main signedInMain() {
        StandIn.server();
        SessionManager.clearSession();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        Bundle args = new Bundle();
        args.putString("tabStr", "'com.galtenix.app'.login.pickup");
        main.getNavController().navigate(R.id.action_to_login, args);
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        LoginFragment login = (LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        login.etEmailOrPhoneNum.setText("09171234567");
        login.etPassword.setText("demo1234");
        login.btnSignIn.performClick();
        StandIn.await(() -> SessionManager.getUser() != null
                && main.getNavController().getCurrentDestination().getId() == R.id.nav_pick_up);
        idle();
        return main;
    }

    /** Places a wallet-paid pickup order of one product at the stand-in, as the signed-in customer; returns its id. */
    private static int placeOrder(int storeId, int productId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandIn.server().baseUrl() + "order").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + SessionManager.getUser().getToken());
        String body = "{\"paymentType\":\"CYVOZA\",\"orders\":[{\"storeId\":" + storeId
                + ",\"orderType\":\"pickup\",\"products\":[{\"productId\":" + productId + ",\"quantity\":1}]}]}";
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        String answer = new String((code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(answer, 200, code);
        Integer customerId = SessionManager.getUser().getCustomerId();
        List<Integer> ids = StandIn.server().orderIds(customerId);
        return ids.get(ids.size() - 1);
    }

    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void aStoreCodeWithNoneOfYourOrdersShowsTheSnackbar() {
        Main main = signedInMain();
        main.onQrScanned("5");
        StandIn.await(() -> texts(main.getWindow().getDecorView(), new ArrayList<>()).contains("The Store is empty orders!!!"));
        assertEquals(R.id.nav_pick_up, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aStoreCodeWithASingleOrderOpensItsDetail() throws Exception {
        Main main = signedInMain();
        int orderId = placeOrder(4, 401);
        main.onQrScanned("4");
        StandIn.await(() -> main.getNavController().getCurrentDestination().getId() == R.id.orderDetail);
        Bundle args = main.getNavController().getCurrentBackStackEntry().getArguments();
        assertEquals(orderId, args.getInt("order_id"));
    }

    @Test
    public void theCountdownServiceBroadcastsItsCount() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager.editor.remove(SessionManager.timerKey).apply();
        List<Long> counts = new ArrayList<>();
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                counts.add(intent.getLongExtra("countdown", -1));
            }
        }, new IntentFilter("com.example.backgoundtimercount"), ContextCompat.RECEIVER_NOT_EXPORTED);
        Robolectric.buildService(BroadcastService.class).create();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(counts.toString(), counts.size() >= 2);
        assertTrue(counts.toString(), counts.get(0) <= 300000 && counts.get(0) > 290000);
        assertTrue(counts.toString(), counts.get(counts.size() - 1) < counts.get(0));
    }

    @Test
    public void theAlarmsReceiverPostsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(app, AlarmReceiver.class);
        alarm.putExtra("timestamp", System.currentTimeMillis());
        alarm.putExtra("push_order_id", "42");
        new AlarmReceiver().onReceive(app, alarm);
        // The receiver hands the alarm to NotificationService as a job; the test runs that job's work.
        List<JobInfo> jobs = app.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(NotificationService.class.getName(), jobs.get(0).getService().getClassName());
        NotificationService service = Robolectric.buildService(NotificationService.class, alarm).create().get();
        Method work = NotificationService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, alarm);

        List<Notification> posted = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Reminder Order #42", n.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        assertNotNull(tap);
        assertEquals(Main.class.getName(), tap.getComponent().getClassName());
        assertEquals("42", tap.getStringExtra("push_order_id"));
    }
}
