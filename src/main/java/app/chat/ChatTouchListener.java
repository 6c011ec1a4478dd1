/*
 * Touch listener that scrolls the chat fragment to the bottom whenever its adapter holds at least
 * one message. It returns false, so the touch is not consumed and the view's own handling still
 * runs.
 */
package app.chat;

import android.view.MotionEvent;
import android.view.View;

import com.galtenix.app.ui.chat.ChatFragment;
import com.galtenix.app.vo.chat.Message;

import java.util.Collection;

import pi.k_2;

/**
 * Touch listener for the chat: scrolls to the bottom when there are messages.
 */
public final class ChatTouchListener implements View.OnTouchListener {

    public final ChatFragment chatFragment;

    public ChatTouchListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultIndex = ChatFragment.DEFAULT_INDEX;
        ChatFragment chatFragment = this.chatFragment;
        k_2.g(chatFragment, "");
        ChatMessageAdapter chatMessageAdapter = chatFragment.chatAdapter;
        // chatAdapter has to be assigned before the first touch; otherwise k_2.n is called and the
        // method ends with a NullPointerException from throw null.
        if (chatMessageAdapter == null) {
            k_2.n("chatAdapter");
            throw null;
        }
        Collection<Message> collection = chatMessageAdapter.messages;
        // An empty list skips the scroll, since there is no last item to move to.
        if (collection != null && !collection.isEmpty()) {
            chatFragment.scrollToBottom();
        }
        return false;
    }
}
