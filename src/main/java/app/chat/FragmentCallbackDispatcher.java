/*
 * Forwards event-bus events to a chat or rooms fragment on the UI thread of the Activity returned
 * by fragment.o(), with the kind fixed at construction choosing the work. Kinds 0, 1 and 2 cast
 * the fragment to ChatFragment and post a ChatStatusTask with code 0, a ChatMessageTask with code
 * 1, or a ChatMessageTask built without a code, each carrying the event arguments. Any other kind
 * casts it to RoomsFragment and posts refreshRooms. If fragment.o() returns null the event is
 * dropped.
 */
package app.chat;

import android.app.Activity;

import app.events.EventBus;
import app.navigation.action.BaseFragment;

import com.galtenix.app.ui.chat.ChatFragment;
import com.galtenix.app.ui.chat.room.RoomsFragment;

import pi.k_2;

/**
 * Runs chat and room fragment event callbacks on the UI thread.
 */
public final class FragmentCallbackDispatcher implements EventBus.EventListener {

    /**
     * Must match the fragment's class: kinds 0 to 2 need a ChatFragment and all others a
     * RoomsFragment, or the cast in onEvent throws ClassCastException on the first event.
     */
    public final int kind;
    public final BaseFragment fragment;

    public FragmentCallbackDispatcher(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object... args) {
        int kind = this.kind;
        BaseFragment base = this.fragment;
        switch (kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment) base;
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                k_2.g(fragment, "");
                Activity activity = fragment.o();
                if (activity != null) {
                    activity.runOnUiThread(new ChatStatusTask(0, fragment, args));
                }
                break;
            }
            case 1: {
                ChatFragment fragment = (ChatFragment) base;
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                k_2.g(fragment, "");
                Activity activity = fragment.o();
                if (activity != null) {
                    activity.runOnUiThread(new ChatMessageTask(1, fragment, args));
                }
                break;
            }
            case 2: {
                ChatFragment fragment = (ChatFragment) base;
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                k_2.g(fragment, "");
                Activity activity = fragment.o();
                if (activity != null) {
                    activity.runOnUiThread(new ChatMessageTask(fragment, args));
                }
                break;
            }
            default: {
                RoomsFragment roomsFragment = (RoomsFragment) base;
                int defaultPosition = RoomsFragment.DEFAULT_POSITION;
                k_2.g(roomsFragment, "");
                Activity activity = roomsFragment.o();
                if (activity != null) {
                    // The event arguments are not passed on; only refreshRooms runs.
                    activity.runOnUiThread(roomsFragment::refreshRooms);
                }
                break;
            }
        }
    }
}
