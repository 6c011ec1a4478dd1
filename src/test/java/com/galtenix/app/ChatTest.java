/*
 * Tests the chat screens in Main against the backend from StandIn.server(). Each test signs in and
 * places an order with placeOrder, which opens a store room at the server, then drives the rooms
 * list or a ChatFragment. openRoom waits for Main.chatSocket to connect, opens the rooms list,
 * taps its only room and returns the ChatFragment once its roomSocket is set. storeRoom reads the
 * room id back from the server, so the server can reply, type or record message states in that
 * room. Results are checked through the texts the RecyclerViews show and through the server's
 * message log.
 */
package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.chat.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import session.SessionManager;

/** Chat: the rooms list, a room's messages, sending, paging and live events, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void theRoomsListShowsTheStandInsRooms() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        placeOrder(4, 401);
        // The room count is read from the server before the list opens, so the list can be matched
        // against it.
        int rooms = StandIn.server().roomIds(SessionManager.getUser().getCustomerId()).size();
        assertTrue(rooms >= 1);
        main.getNavController().navigate(R.id.action_to_rooms);
        idle();
        assertEquals(R.id.roomsFragment, main.getNavController().getCurrentDestination().getId());
        View root = current(main).requireView();
        RecyclerView list = root.findViewById(R.id.rv_rooms);
        // The adapter count must equal the server's count, and a row must show Kape Dos, the store
        // of the order placed above.
        StandIn.await(() -> list.getAdapter().getItemCount() == rooms
                && texts(list, new ArrayList<>()).contains("Kape Dos"));
    }

    @Test
    public void openingARoomLoadsItsMessages() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        String roomId = storeRoom(placeOrder(4, 401));
        // The reply exists before the room opens, so it has to appear from loading the room's
        // messages.
        StandIn.server().replyInChat(roomId, "Your latte is brewing");
        RecyclerView messages = openRoom(main).requireView().findViewById(R.id.rv_messages);
        StandIn.await(() -> texts(messages, new ArrayList<>()).contains("Your latte is brewing"));
    }

    @Test
    public void scrollingUpToTheFirstMessagePagesInOlderOnes() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        String roomId = storeRoom(placeOrder(4, 401));
        for (int i = 1; i <= 25; i++) {
            StandIn.server().replyInChat(roomId, "Note " + i);
        }
        ChatFragment chat = openRoom(main);
        RecyclerView messages = chat.requireView().findViewById(R.id.rv_messages);
        // The latest 20 load, and the list scrolls to the newest after 800 ms.
        StandIn.await(() -> messages.getAdapter().getItemCount() == 20);
        // One second covers the 800 ms delay before the list scrolls to the newest message.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(messages, new ArrayList<>()).contains("Note 25"));
        // A large negative scroll carries the list to its top.
        messages.scrollBy(0, -100000);
        // The older page is asked for 1.5 s after the scroll reached the top.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The 20 newest plus the 5 older messages make 25, and the oldest, Note 1, now shows.
        StandIn.await(() -> messages.getAdapter().getItemCount() == 25
                && texts(messages, new ArrayList<>()).contains("Note 1"));
    }

    @Test
    public void aSentMessageReachesTheStandInAndShowsAsDelivered() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        String roomId = storeRoom(placeOrder(4, 401));
        View chat = openRoom(main).requireView();
        ((EditText) chat.findViewById(R.id.et_message)).setText("Extra sugar, please");
        chat.findViewById(R.id.btn_send).performClick();
        // The server logs the message with its sender and state, for example "customer: Extra
        // sugar, please (Delivered)".
        StandIn.await(() -> StandIn.server().messages(roomId).contains("customer: Extra sugar, please (Delivered)"));
        RecyclerView messages = chat.findViewById(R.id.rv_messages);
        // Exactly one child, because this is the room's first message.
        StandIn.await(() -> texts(messages, new ArrayList<>()).contains("Extra sugar, please") && messages.getChildCount() == 1);
        TextView delivered = messages.getChildAt(0).findViewById(R.id.tv_delivered);
        assertEquals("Delivered", delivered.getText().toString());
        assertEquals(View.VISIBLE, delivered.getVisibility());
        // The input is emptied after sending.
        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());

        // A message sent after the store's reply shows as delivered too.
        StandIn.server().replyInChat(roomId, "Noted");
        // The store's reply makes two children, so the next sent message is the third, at index 2.
        StandIn.await(() -> messages.getChildCount() == 2);
        ((EditText) chat.findViewById(R.id.et_message)).setText("Thank you");
        chat.findViewById(R.id.btn_send).performClick();
        StandIn.await(() -> messages.getChildCount() == 3 && texts(messages.getChildAt(2), new ArrayList<>()).contains("Thank you"));
        TextView second = messages.getChildAt(2).findViewById(R.id.tv_delivered);
        assertEquals("Delivered", second.getText().toString());
        assertEquals(View.VISIBLE, second.getVisibility());
    }

    @Test
    public void theStoreTypingAndItsReplyShowLive() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
        String roomId = storeRoom(placeOrder(4, 401));
        // The room was opened once before and left with Back.
        openRoom(main);
        main.getOnBackPressedDispatcher().onBackPressed();
        idle();
        View chat = openRoom(main).requireView();
        // After two visits, exactly one MESSAGE_EVENT listener must remain on chatSocket.
        assertEquals(1, main.chatSocket.listeners(Main.MESSAGE_EVENT).size());
        View typing = chat.findViewById(R.id.lay_typing);
        StandIn.server().typingInChat(roomId, true);
        StandIn.await(() -> typing.getVisibility() == View.VISIBLE);
        assertEquals("Store is typing\u2026", ((TextView) chat.findViewById(R.id.tv_typing)).getText().toString());
        StandIn.server().replyInChat(roomId, "Ready in five minutes");
        RecyclerView messages = chat.findViewById(R.id.rv_messages);
        StandIn.await(() -> texts(messages, new ArrayList<>()).contains("Ready in five minutes"));
        // The reply arriving hides the typing row.
        assertEquals(View.GONE, typing.getVisibility());
        // The open chat tells the store that its reply was seen.
        StandIn.await(() -> StandIn.server().messages(roomId).contains("store: Ready in five minutes (Seen)"));
    }

    /** The room that the order opened at the stand-in (its store's). */
    private static String storeRoom(int orderId) {
        List<String> ids = StandIn.server().roomIds(SessionManager.getUser().getCustomerId());
        // Exactly one room must exist for the customer, and its id is returned.
        assertEquals(1, ids.size());
        return ids.get(0);
    }

    /** Opens the (only) room from the rooms list once the chat socket is up; returns the chat joined to it. */
    private static ChatFragment openRoom(Main main) {
        // The chat socket must be connected before the rooms list opens.
        StandIn.await(() -> main.chatSocket != null && main.chatSocket.connected());
        main.getNavController().navigate(R.id.action_to_rooms);
        idle();
        RecyclerView rooms = current(main).requireView().findViewById(R.id.rv_rooms);
        // Both an adapter item and a laid-out child are needed before the row can be clicked.
        StandIn.await(() -> rooms.getAdapter().getItemCount() == 1 && rooms.getChildCount() > 0);
        rooms.getChildAt(0).performClick();
        idle();
        assertEquals(R.id.chatFragment, main.getNavController().getCurrentDestination().getId());
        ChatFragment chat = (ChatFragment) current(main);
        // Returns only once the chat's roomSocket has been set.
        StandIn.await(() -> chat.roomSocket != null);
        return chat;
    }
}
