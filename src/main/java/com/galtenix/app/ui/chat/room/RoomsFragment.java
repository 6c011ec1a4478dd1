/*
 * Shows the chat room list and opens a room when one is tapped. The constructor builds three
 * things: a lazily created ChatViewModel scoped to this fragment, a RoomsAdapter whose click
 * handler navigates with ActionToChat, and a lazy host-activity lookup. onViewCreated attaches the
 * adapter to rv_rooms, observes the rooms and network status for the view's lifetime, signals
 * refreshTrigger and subscribes to new-message socket events. onDestroyView undoes that
 * subscription. viewModelFactory must be assigned before the view model is first read.
 */
package com.galtenix.app.ui.chat.room;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.chat.ChatViewModel;
import app.chat.FragmentCallbackDispatcher;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.chat.room.Room;

import app.di.ExtrasDialogContract;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.navigation.action.ActionToChat;
import app.navigation.action.BaseFragment;

import rooms.NetworkStatusObserver;
import rooms.RoomsAdapter;
import rooms.SubmitListAction;

import io.socket.client.Socket;

import app.ui3.ViewUtils2;

public final class RoomsFragment extends BaseFragment implements ExtrasDialogContract {
    /**
     * Created once per fragment instance, so it outlives view recreation and is attached again to
     * each new RecyclerView.
     */
    public final RoomsAdapter adapter;

    /**
     * Read only when the view model lazy is first resolved. If it is still null then,
     * ViewModelFactoryGetter throws an uninitialized property exception.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public final Lazy viewModel$delegate;

    /** The same view model lazy under the name the new-message refresh reads. */
    public final Lazy viewModel;

    public final Lazy mainActivity$delegate;

    /** The socket and listener wired in onViewCreated, removed again in onDestroyView. */
    private Socket newMessageSocket;
    private FragmentCallbackDispatcher newMessageListener;

    public static final int $stable = 0;
    public static final int DEFAULT_POSITION = 0;

    public RoomsFragment() {
        super((int) R.layout.fragment_rooms);
        final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory viewModelProvider = RoomsFragment.this.viewModelFactory;
                if (viewModelProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelProvider;
            }
        }

        final Function0 factoryOwner = new ViewModelFactoryGetter();
        final FragmentGetter ownerGetter = new FragmentGetter(this);
        // NONE mode skips locking, so this lazy must be read on one thread. The store getter and
        // the extras getter share it, so both see the same owner, which is this fragment.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerGetter(ownerGetter));

        // Nothing is created here. The first getValue fetches the ChatViewModel from this
        // fragment's own ViewModelStore, which makes it per fragment rather than shared with the
        // activity.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ChatViewModel.class),
                new ViewModelStoreGetter(ownerLazy),
                new CreationExtrasGetter(ownerLazy),
                factoryOwner
        );

        final class RoomClickHandler extends Lambda<Unit> implements Function1<Room, Unit> {
            RoomClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Room room) {
                Room room2 = room;
                // A null room fails here with an exception before any navigation happens.
                Intrinsics.checkNotNullParameter(room2, "it");
                findNavController().navigate(new ActionToChat(room2));
                return Unit.INSTANCE;
            }
        }
        this.viewModel = this.viewModel$delegate;
        this.adapter = new RoomsAdapter(new RoomClickHandler());
        final class MainActivityGetter extends Lambda<Main> implements Function0<Main> {
            MainActivityGetter() {
                super(0);
            }

            @Override
            public Main invoke() {
                FragmentActivity requireActivity = RoomsFragment.this.requireActivity();
                Main main = requireActivity instanceof Main ? (Main) requireActivity : null;
                return main;
            }
        }
        // Default lazy mode is synchronized. requireActivity throws when the fragment is not
        // attached, so the first access must come while attached. A host that is not Main is
        // cached as null.
        this.mainActivity$delegate = LazyKt.lazy(new MainActivityGetter());
    }

    @Override
    public void onViewCreated(View view) {

        Intrinsics.checkNotNullParameter(view, "view");
        // A missing rv_rooms fails at once, with the id's resource name in the exception message.
        RecyclerView rv_rooms_list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_rooms);
        if (rv_rooms_list == null) {
            String missingId = view.getResources().getResourceName(R.id.rv_rooms);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        ViewUtils2.setLinearLayoutManager(rv_rooms_list);
        rv_rooms_list.setAdapter((RecyclerView.Adapter) adapter);
        ChatViewModel viewModel = (ChatViewModel) viewModel$delegate.getValue();
        LiveData liveData = viewModel.rooms;
        // Observers bound to the view lifecycle owner are dropped when the view is destroyed, so
        // each new view registers its own observers without stacking them.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        liveData.observe(viewLifecycleOwner, new CallbackObserver(new SubmitListAction(this)));

        viewModel.networkStatus.observe(getViewLifecycleOwner(), new CallbackObserver(new NetworkStatusObserver(this)));

        // Set only after both observers are registered. The fresh Object carries no data and
        // serves only as a signal to whatever observes refreshTrigger.
        viewModel.refreshTrigger.setValue(new Object());

        Main mainActivity = (Main) mainActivity$delegate.getValue();
        // Live new-message events are wired only when the host is Main and its chatSocket exists.
        // A new subscription is made every time the view is created and removed when it is destroyed.
        if (mainActivity != null) {
            Socket socket = mainActivity.chatSocket;
            if (socket != null) {
                // Keeping the exact socket lets onDestroyView remove the listener from that
                // socket, even if the activity's chatSocket is later replaced.
                newMessageSocket = socket;
                newMessageListener = new FragmentCallbackDispatcher(this, 3);
                socket.on(Main.NEW_MESSAGE_EVENT, newMessageListener);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removal happens before super.onDestroyView. Clearing both fields afterwards stops a
        // second call from removing again and lets the next view subscribe fresh.
        if (newMessageSocket != null && newMessageListener != null) {
            newMessageSocket.off(Main.NEW_MESSAGE_EVENT, newMessageListener);
        }
        newMessageSocket = null;
        newMessageListener = null;
        super.onDestroyView();
    }

    /** A new message arrived: the rooms are loaded again from their first page. */
    public final void refreshRooms() {
        ((ChatViewModel) viewModel$delegate.getValue()).event.setValue(new Object());
    }

    @Override
    public int getTitleResId() {
        return R.string.title_room;
    }

    @Override
    public boolean isProfileScreen() {
        return false;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }
}
