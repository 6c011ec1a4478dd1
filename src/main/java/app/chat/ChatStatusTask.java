/*
 * run checks that args[0] exists and then branches on kind. Kind 0 replaces fragment.roomSocket
 * with a freshly parsed RoomSocket, discarding the previous one. Any other kind passes the raw
 * JSON to handleDeliveredMessage with the Seen label.
 */
package app.chat;

import com.galtenix.app.ui.chat.ChatFragment;
import com.google.gson.Gson;
import com.galtenix.app.vo.chat.room.RoomSocket;

/**
 * Work for the chat screen on the UI thread, from the chat socket: kind 0 is the room joined
 * (args[0] carries roomId, receiverId and receiverRole: the send button addresses the other side
 * with them), kind 1 the other side has seen the messages (the last one is marked "Seen").
 */
public final class ChatStatusTask implements Runnable {
    public final int kind;
    public final ChatFragment fragment;
    public final Object[] args;

    public ChatStatusTask(int kind, ChatFragment fragment, Object[] args) {
        this.kind = kind;
        this.fragment = fragment;
        this.args = args;
    }

    @Override
    public final void run() {
        if (args == null || args.length == 0 || args[0] == null) {
            return;
        }
        String json = args[0].toString();
        if (kind == 0) {
            fragment.roomSocket = (RoomSocket) new Gson().fromJson(json, RoomSocket.class);
        } else if (fragment.chatAdapter != null && !fragment.chatAdapter.messages.isEmpty()) {
            fragment.handleDeliveredMessage("Seen", json);
        }
    }
}
