/*
 * Shared helpers for the Robolectric tests. Each Application gets its own Server, and system
 * properties point the app's API, gateway and socket URLs at it. There are waits that drive the
 * main looper while background threads work (await, awaitTicking, runTasksUntil, idle), and
 * helpers that build Main, sign in and read the current NavHost screen. Others post orders and
 * fetch pages over plain HTTP, and search the view tree by text. server() must run before the app
 * reads the URLs, so mainOnLogin and apiClient call it first.
 */
package com.galtenix.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.galtenix.app.module.AppModule;
import com.galtenix.app.vo.cart.CartItem;
import com.google.android.material.snackbar.Snackbar;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.ui.search.SearchFragment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.di.ApiClient;
import app.di.RetrofitProvider;
import network.NetworkModule;
import session.SessionManager;
import standin.Server;

/** Test support: a backend stand-in per test, the app's settings pointed at it, and waiting. */
public final class StandIn {
    /**
     * Shared by every call in one test; replaced when the Application changes.
     */
    private static Server server;
    /**
     * The Application the current server belongs to, compared by identity.
     */
    private static Object owner;

    private StandIn() {
    }

    /** A fresh stand-in for each test (each test gets a new Application), so tests don't see each other's data. */
    public static synchronized Server server() {
        // Robolectric makes a new Application for each test, which is how a new test is
        // recognised.
        Object app = org.robolectric.RuntimeEnvironment.getApplication();
        if (server == null || owner != app) {
            if (server != null) {
                // The old server is stopped before its replacement starts, so it stops serving
                // once its test is over.
                server.stop();
            }
            owner = app;
            try {
                server = Server.start(0);
            } catch (java.io.IOException e) {
                // Wrapped as an AssertionError so a failed start fails the test.
                throw new AssertionError(e);
            }
            // Set again for each new server, because each start gives new URLs.
            System.setProperty("orderready.api.url", server.baseUrl());
            System.setProperty("orderready.gateway.url", server.gatewayUrl());
            System.setProperty("orderready.socket.url", server.socketUrl());
        }
        return server;
    }

    /** The app's own API client, as AppModule builds it. */
    public static ApiClient apiClient(Application app) {
        // Makes sure the URL properties are set before the OkHttp client is built.
        server();
        return new ApiClient(new RetrofitProvider(() -> new AppModule().provideOkHttpClient(app)));
    }

    /** Runs the main looper until the condition holds, while the app's IO threads work. */
    public static void await(BooleanSupplier condition) {
        // A 15-second deadline; at 20 ms per round that is about 750 rounds at most.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs the tasks that are due now, without moving the clock, so any posted delays stay
            // pending.
            ShadowLooper.idleMainLooper();
            try {
                // The sleep gives background threads time to work and post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** As await, moving the main looper's clock on by 100 ms each round (for posted delays and animations). */
    public static void awaitTicking(BooleanSupplier condition) {
        // Each round first moves the clock 100 ms and runs what falls due, so a 1-second posted
        // delay clears in about 10 rounds.
        await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The main thread's tasks one at a time until the condition holds, so that nothing else runs before the next step. */
    public static void runTasksUntil(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // When nothing is queued, the loop waits for background work to post; the clock is
            // never moved.
            if (looper.isIdle()) {
                Thread.sleep(5);
            } else {
                // One task per round, so the condition is checked between every two tasks.
                looper.runOneTask();
            }
        }
    }

    public static void idle() {
        // Runs everything due now on the main looper.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The screen that Main's NavHost shows. */
    public static Fragment current(Main main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The NavHost's primary navigation fragment is the destination currently shown.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Main, signed out, on the login screen opened with this tab. */
    public static Main mainOnLogin(String tab) {
        server();
        // Clearing the session makes Main start signed out.
        SessionManager.clearSession();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        Bundle args = new Bundle();
        args.putString("tabStr", tab);
        // The login screen receives the tab through the "tabStr" argument.
        main.getNavController().navigate(R.id.action_to_login, args);
        idle();
        return main;
    }

    public static void signIn(LoginFragment login, String number, String password) {
        login.etEmailOrPhoneNum.setText(number);
        login.etPassword.setText(password);
        // Only clicks; the sign-in call runs later, so callers wait for its result.
        login.btnSignIn.performClick();
    }

    /** Main with the stand-in's demo customer signed in through the login screen, back on the given destination. */
    public static Main signedInMain(String tab, int destination) {
        Main main = mainOnLogin(tab);
        // The Server's demo customer credentials.
        signIn((LoginFragment) current(main), "09171234567", "demo1234");
        // Waits for both the stored user and the requested destination, since navigation can lag
        // behind storing the user.
        await(() -> SessionManager.getUser() != null
                && main.getNavController().getCurrentDestination().getId() == destination);
        idle();
        return main;
    }

    /** Places a wallet-paid pickup order of one product at the stand-in as the signed-in customer; returns its id. */
    public static int placeOrder(int storeId, int productId) throws Exception {
        // For store 4 and product 401 the body is
        // {"paymentType":"CYVOZA","orders":[{"storeId":4,"orderType":"pickup","products":[{"productId":401,"quantity":1}]}]}.
        return postOrder("{\"paymentType\":\"CYVOZA\",\"orders\":[{\"storeId\":" + storeId
                + ",\"orderType\":\"pickup\",\"products\":[{\"productId\":" + productId + ",\"quantity\":1}]}]}");
    }

    /** Posts this order body to the stand-in as the signed-in customer; returns the new order's id. */
    public static int postOrder(String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "order").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Needs a signed-in user, so call it only after signedInMain.
        c.setRequestProperty("Authorization", "Bearer " + SessionManager.getUser().getToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        // Reads the error stream for codes of 400 and up, so the Server's answer can serve as the
        // failure message.
        String answer = new String((code < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(answer, 200, code);
        // Takes the last id in the Server's list as the new order.
        List<Integer> ids = server().orderIds(SessionManager.getUser().getCustomerId());
        return ids.get(ids.size() - 1);
    }

    /**
     * The browser's part (a WebView under Robolectric loads nothing): fetches the page the WebView was
     * sent to, follows a redirect the way the WebView would, and lets the page's client hear the load.
     */
    public static String browse(WebView web) throws IOException {
        ShadowWebView shadow = Shadows.shadowOf(web);
        HttpURLConnection c = (HttpURLConnection) new URL(shadow.getLastLoadedUrl()).openConnection();
        // Redirects are not followed here, so a 3xx reaches the code below instead of being
        // fetched silently.
        c.setInstanceFollowRedirects(false);
        int code = c.getResponseCode();
        String body;
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page's client hears a successful load of the fetched URL.
        shadow.performSuccessfulPageLoadClientCallbacks();
        // code / 100 is 3 for any 3xx, such as 302.
        if (code / 100 == 3) {
            // Loading the Location makes it the shadow's last loaded URL, so the app's client sees
            // it and the next browse fetches it.
            web.loadUrl(c.getHeaderField("Location"));
        }
        return body;
    }

    /** A cart line as the app's add paths write it (no chosen options or extras, as JSON). */
    public static CartItem cartLine(int cartId, int storeId, String store, int productId, String name, double price, int quantity) {
        CartItem line = new CartItem();
        line.setCartId(cartId);
        line.setProductId(productId);
        line.setStoreId(storeId);
        line.setStoreName(store);
        line.setProductName(name);
        line.setProductPrice(price);
        line.setQuantity(quantity);
        line.setSubTotal(price * quantity);
        line.setChoices("[]");
        line.setExtras("[]");
        return line;
    }

    /** The first view under root that shows this text (case aside), or null. */
    public static View withText(View root, String text) {
        // Compares whole texts, ignoring case, not substrings.
        if (root instanceof TextView && text.equalsIgnoreCase(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first, so the first match in child order wins.
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On the search screen that a tap just opened: the text typed, then the keyboard's search key. */
    public static void search(Main main, String text) {
        // awaitTicking lets the opening navigation's delays and animations finish before the
        // fragment is used.
        awaitTicking(() -> current(main) instanceof SearchFragment && current(main).getView() != null);
        SearchFragment search = (SearchFragment) current(main);
        search.etSearch.setText(text);
        // Sends the search action through the field's editor action, as the keyboard's search key
        // would.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The child (a row, a tile) of the group that shows the text. */
    public static View childShowing(ViewGroup group, String text) {
        // Only direct children are returned, but each child's whole subtree is searched for the
        // text.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (texts(group.getChildAt(i), new ArrayList<>()).contains(text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    /** Every text under a view, in layout order. */
    public static List<String> texts(View v, List<String> out) {
        // Pre-order: a view's own text comes before its children's, and everything accumulates
        // into out.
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

    /**
     * Lets the sign-in greeting's snackbar time out (the clock moved on), so that the next message shows at once.
     * Behind a showing snackbar a new one only queues, and Material's SnackbarManager holds a queued one weakly:
     * a garbage collection while the greeting fades out would drop it.
     */
    public static void noSnackbarShowing(Main main) {
        StandIn.await(() -> {
            // Each round moves the clock 250 ms, so the greeting's timeout and fade-out run within
            // a few rounds.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return !hasSnackbar(main.getWindow().getDecorView());
        });
    }

    private static boolean hasSnackbar(View v) {
        // Any SnackbarLayout in the window counts, so a snackbar that is fading out still counts
        // as showing.
        if (v instanceof Snackbar.SnackbarLayout) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasSnackbar(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
