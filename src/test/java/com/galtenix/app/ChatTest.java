package com.galtenix.app;

import static com.galtenix.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.ui.activity.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import session.SessionManager;

/** Issue 14 (chat): the rooms list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void theRoomsListShowsTheStandInsRooms() throws Exception {
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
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
        Main main = signedInMain("'com.galtenix.app'.login.profile", R.id.nav_profile);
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
