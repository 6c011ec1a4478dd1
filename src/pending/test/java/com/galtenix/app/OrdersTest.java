package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.ui.orders.Orders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import session.SessionManager;

/** Orders tab (issue 13): the lists and the detail, from Main's orders tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment current(Main main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Signs the demo customer in from Main through the login screen. */
    private static Main signedIn() {
        StandIn.server();
        SessionManager.clearSession();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        Bundle args = new Bundle();
        args.putString("tabStr", "'com.galtenix.app'.login.orders");
        main.getNavController().navigate(R.id.action_to_login, args);
        idle();
        LoginFragment login = (LoginFragment) current(main);
        login.etEmailOrPhoneNum.setText("+639171234567");
        login.etPassword.setText("demo1234");
        login.btnSignIn.performClick();
        StandIn.await(() -> SessionManager.getUser() != null);
        idle();
        return main;
    }

    /** Places a wallet-paid pick-up order through the stand-in's REST API with the signed-in token; returns its id. */
    private static int placeOrder(int storeId, int productId, int quantity) {
        int customerId = SessionManager.getUser().getCustomerId();
        StandIn.server().creditWallet(customerId, 1000);
        List<Integer> before = new ArrayList<>(StandIn.server().orderIds(customerId));
        String json = "{\"paymentType\":\"CYVOZA\",\"orderType\":\"pickup\",\"orders\":[{\"storeId\":" + storeId
                + ",\"orderType\":\"pickup\",\"products\":[{\"productId\":" + productId + ",\"quantity\":" + quantity + "}]}]}";
        Request request = new Request.Builder().url(StandIn.server().baseUrl() + "order")
                .header("Authorization", "Bearer " + SessionManager.getUser().getToken())
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(response.body().string(), 200, response.code());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        List<Integer> after = new ArrayList<>(StandIn.server().orderIds(customerId));
        after.removeAll(before);
        assertEquals(1, after.size());
        return after.get(0);
    }

    private static Orders openOrdersTab(Main main) {
        if (main.getNavController().getCurrentDestination().getId() != R.id.nav_orders) {
            main.getNavController().navigate(R.id.nav_orders);
        }
        StandIn.await(() -> current(main) instanceof Orders && current(main).getView() != null);
        return (Orders) current(main);
    }

    private static RecyclerView list(Orders orders, int tab) {
        Fragment page = orders.getChildFragmentManager().findFragmentByTag("f" + tab);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_order);
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    /** The rows of one tab's list, each as its visible texts. */
    private static List<String> rows(Orders orders, int tab) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = list(orders, tab);
        if (rv == null) {
            return out;
        }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(text(rv.getChildAt(i)));
        }
        return out;
    }

    private static View row(Orders orders, int tab, String needle) {
        RecyclerView rv = list(orders, tab);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i)).contains(needle)) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean any(List<String> rows, String needle) {
        for (String r : rows) {
            if (r.contains(needle)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void currentAndPastOrdersListTheStandInsOrders() {
        Main main = signedIn();
        placeOrder(1, 102, 2);
        int past = placeOrder(5, 501, 1);
        StandIn.server().setOrderStatus(past, "CANCELED", "Out of ice.");

        Orders orders = openOrdersTab(main);
        try {
            StandIn.await(() -> any(rows(orders, 0), "Kusina Uno"));
        } catch (AssertionError e) {
            RecyclerView rv = list(orders, 0);
            throw new AssertionError(orders.getChildFragmentManager().getFragments() + " rv=" + rv
                    + " adapter=" + (rv == null ? null : rv.getAdapter()) + " items=" + (rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount())
                    + " text=" + (list(orders, 0) == null ? "" : text((View) list(orders, 0).getParent())), e);
        }
        List<String> current = rows(orders, 0);
        assertTrue(current.toString(), any(current, "2x Pork Sinigang"));
        assertFalse(current.toString(), any(current, "Halo Haven"));

        ((ViewPager2) orders.getView().findViewById(R.id.vp_order)).setCurrentItem(1, false);
        StandIn.await(() -> any(rows(orders, 1), "Halo Haven"));
        assertTrue(rows(orders, 1).toString(), any(rows(orders, 1), "1x Halo-Halo Especial"));
    }

    @Test
    public void theDetailShowsAPlacedOrdersStatusAndProducts() {
        Main main = signedIn();
        int id = placeOrder(6, 601, 3);
        StandIn.server().setOrderStatus(id, "CANCELED", "The grill is down.");

        Orders orders = openOrdersTab(main);
        ((ViewPager2) orders.getView().findViewById(R.id.vp_order)).setCurrentItem(1, false);
        StandIn.await(() -> any(rows(orders, 1), "Ortigas Inasal"));
        row(orders, 1, "Ortigas Inasal").performClick();

        StandIn.await(() -> current(main) instanceof OrderDetail
                && ((OrderDetail) current(main)).orderDetail != null);
        OrderDetail detail = (OrderDetail) current(main);
        assertEquals(R.id.orderDetail, main.getNavController().getCurrentDestination().getId());
        assertEquals(Integer.valueOf(id), detail.orderDetail.getOrderId());
        StandIn.await(() -> text(detail.getView()).contains("The grill is down."));
        assertEquals(View.VISIBLE, detail.binding.incOrderStatus.llCancel.getVisibility());
        StandIn.await(() -> text(detail.binding.rvProducts).contains("Inasal Paa"));
        assertTrue(text(detail.binding.rvProducts), text(detail.binding.rvProducts).contains("3"));
    }
}
