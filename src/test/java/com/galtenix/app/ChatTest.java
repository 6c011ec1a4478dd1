package com.galtenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.signin.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import session.SessionManager;

/** Issue 14 (chat): the rooms list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Main on the profile tab with the demo customer signed in, as AccountsTest does it. */
    private static Main signedInMain() {
        StandIn.server();
        SessionManager.clearSession();
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        idle();
        Bundle args = new Bundle();
        args.putString("tabStr", "'com.galtenix.app'.login.profile");
        main.getNavController().navigate(R.id.action_to_login, args);
        idle();
        LoginFragment login = (LoginFragment) current(main);
        login.etEmailOrPhoneNum.setText("09171234567");
        login.etPassword.setText("demo1234");
        login.btnSignIn.performClick();
        StandIn.await(() -> SessionManager.getUser() != null
                && main.getNavController().getCurrentDestination().getId() == R.id.nav_profile);
        idle();
        return main;
    }

    private static androidx.fragment.app.Fragment current(Main main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Places a wallet-paid pickup order of one product as the signed-in customer (the stand-in opens its store room). */
    private static void placeOrder(int storeId, int productId) throws Exception {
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
    public void theRoomsListShowsTheStandInsRooms() throws Exception {
        Main main = signedInMain();
        placeOrder(4, 401);
        int rooms = StandIn.server().roomIds(SessionManager.getUser().getCustomerId()).size();
        assertTrue(rooms >= 1);
        main.getNavController().navigate(R.id.action_to_rooms);
        idle();
        assertEquals(R.id.roomsFragment, main.getNavController().getCurrentDestination().getId());
        View root = current(main).requireView();
        RecyclerView list = root.findViewById(R.id.rv_rooms);
        StandIn.await(() -> list.getAdapter().getItemCount() == rooms
                && texts(list, new ArrayList<>()).contains("Kape Dos"));
    }

    @Test
    public void openingARoomLoadsItsMessages() throws Exception {
        Main main = signedInMain();
        placeOrder(4, 401);
        List<String> ids = StandIn.server().roomIds(SessionManager.getUser().getCustomerId());
        String roomId = ids.get(ids.size() - 1);
        StandIn.server().replyInChat(roomId, "Your latte is brewing");
        main.getNavController().navigate(R.id.action_to_rooms);
        idle();
        RecyclerView rooms = current(main).requireView().findViewById(R.id.rv_rooms);
        StandIn.await(() -> rooms.getAdapter().getItemCount() == ids.size() && rooms.getChildCount() > 0);
        rooms.getChildAt(0).performClick();
        idle();
        assertEquals(R.id.chatFragment, main.getNavController().getCurrentDestination().getId());
        RecyclerView messages = current(main).requireView().findViewById(R.id.rv_messages);
        StandIn.await(() -> texts(messages, new ArrayList<>()).contains("Your latte is brewing"));
    }
}
