/*
 * Forwards event-bus events from a ChatFragment onto the UI thread of the Activity returned by
 * fragment.o(), choosing the task by the kind fixed at construction. Kind 0 posts a
 * ChatMessageTask with code 2, and any other kind posts a ChatStatusTask with code 1; both carry
 * the event arguments unchanged.
 */
package app.chat;

import android.app.Activity;

import com.galtenix.app.ui.chat.ChatFragment;

import app.events.EventBus;

import pi.k_2;

/**
 * Runs chat event callbacks on the UI thread.
 */
public final class ChatCallbackDispatcher implements EventBus.EventListener {

    /**
     * Chosen once by the creator and read on every event: 0 selects the message task, every other
     * value the status task.
     */
    public final int kind;
    public final ChatFragment fragment;

    public ChatCallbackDispatcher(ChatFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object... args) {
        int kind = this.kind;
        ChatFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                k_2.g(fragment, "");
                Activity activity = fragment.o();
                // When fragment.o() yields null the event is dropped, with nothing queued for
                // later or retried.
                if (activity != null) {
                    activity.runOnUiThread(new ChatMessageTask(2, fragment, args));
                }
                break;
            }
            default: {
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                k_2.g(fragment, "");
                Activity activity = fragment.o();
                if (activity != null) {
                    activity.runOnUiThread(new ChatStatusTask(1, fragment, args));
                }
                break;
            }
        }
    }
}
