/*
 * Each socket event is wrapped in one of these and posted to the UI thread. run parses args[0] as
 * JSON with Gson into the type that matches kind, then updates fragment.binding and
 * fragment.chatAdapter directly. The adapter's messages list is shared with the rest of the chat
 * screen, and every insert here is followed by notifyItemInserted at the last index. The seen
 * report goes back out through the Main activity's chatSocket.
 */
package app.chat;

import android.view.View;

import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.chat.ChatFragment;
import com.google.gson.Gson;
import com.galtenix.app.vo.chat.Delivered;
import com.galtenix.app.vo.chat.Message;
import com.galtenix.app.vo.chat.Typing;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Socket;

/**
 * Work for the chat screen on the UI thread, from the chat socket: kind 1 is the other side typing
 * (the typing row shows while it types), kind 2 a new message in the room (appended and scrolled
 * to; a message from the store or rider is reported seen), and the two-argument form the customer's
 * own message delivered (appended, marked "Delivered").
 */
public final class ChatMessageTask implements Runnable {
    /**
     * Kind used by the two-argument constructor. Any kind other than 1 or 2 takes the default
     * branch in run, so this value only has to differ from those two.
     */
    private static final int DELIVERED = 0;

    public final int kind;
    public final ChatFragment fragment;
    public final Object[] args;

    public ChatMessageTask(int kind, ChatFragment fragment, Object[] args) {
        this.kind = kind;
        this.fragment = fragment;
        this.args = args;
    }

    public ChatMessageTask(ChatFragment fragment, Object[] args) {
        this(DELIVERED, fragment, args);
    }

    @Override
    public final void run() {
        // An event with no payload is dropped. So is one that arrives while the view binding or
        // the adapter is null; it is not kept for later.
        if (args == null || args.length == 0 || args[0] == null || fragment.binding == null
                || fragment.chatAdapter == null) {
            return;
        }
        String json = args[0].toString();
        Gson gson = new Gson();
        switch (kind) {
            case 1: {
                Typing typing = (Typing) gson.fromJson(json, Typing.class);
                // The customer's own typing echo is ignored, and any role other than rider is
                // labelled Store.
                if (typing == null || "customer".equals(typing.getSenderRole())) {
                    return;
                }
                // A null typing flag counts as stopped, which hides the row.
                boolean isTyping = Boolean.TRUE.equals(typing.getTyping());
                String who = "rider".equals(typing.getSenderRole()) ? "Rider" : "Store";
                fragment.binding.tvTyping.setText(who + " is typing\u2026");
                fragment.binding.layTyping.setVisibility(isTyping ? View.VISIBLE : View.GONE);
                if (isTyping) {
                    fragment.scrollToBottom();
                }
                return;
            }
            case 2: {
                Message message = (Message) gson.fromJson(json, Message.class);
                if (message == null) {
                    return;
                }
                // A message with no role takes its sender role, so the customer check below has a
                // value to compare.
                if (message.getRole() == null) {
                    message.setRole(message.getSenderRole());
                }
                // A new message ends the other side's typing, so the typing row is hidden before
                // the append.
                fragment.binding.layTyping.setVisibility(View.GONE);
                fragment.chatAdapter.messages.add(message);
                // The new item sits at size - 1; with one message already shown, it is position 1.
                fragment.chatAdapter.notifyItemInserted(fragment.chatAdapter.messages.size() - 1);
                fragment.scrollToBottom();
                // Messages from the customer are never reported. A message whose role is still
                // null after the fill above is reported too.
                if (!"customer".equals(message.getRole())) {
                    reportSeen(message.getRoomId());
                }
                return;
            }
            default: {
                Delivered delivered = (Delivered) gson.fromJson(json, Delivered.class);
                if (delivered == null) {
                    return;
                }
                // The delivered payload is copied field by field into a new Message. The sender id
                // is turned into a string, and role is set from the sender role, as in the kind 2
                // branch.
                Message message = new Message();
                message.setRoomId(delivered.getRoomId());
                message.setSenderId(String.valueOf(delivered.getSenderId()));
                message.setSenderRole(delivered.getSenderRole());
                message.setRole(delivered.getSenderRole());
                message.setName(delivered.getName());
                message.setMessage(delivered.getMessage());
                message.setId(delivered.getId());
                message.setCreatedAt(delivered.getCreatedAt());
                fragment.chatAdapter.messages.add(message);
                fragment.chatAdapter.notifyItemInserted(fragment.chatAdapter.messages.size() - 1);
                fragment.handleDeliveredMessage("Delivered", json);
                fragment.scrollToBottom();
            }
        }
    }

    /** Tells the other side that the customer has seen the room's messages. */
    private void reportSeen(String roomId) {
        // Nothing is sent when the activity is gone or the socket is not connected; a skipped
        // report is not retried.
        Main main = fragment.getMainActivity();
        Socket socket = main != null ? main.chatSocket : null;
        if (socket == null || !socket.connected()) {
            return;
        }
        try {
            JSONObject payload = new JSONObject();
            payload.put("roomId", roomId);
            socket.emit(Main.SEEN_EVENT, payload);
        } catch (JSONException e) {
            // the payload holds a single string
        }
    }
}
