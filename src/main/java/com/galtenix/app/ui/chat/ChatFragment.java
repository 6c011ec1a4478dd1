/*
 * Shows one chat room: it reads the Room from its arguments, lists the room's messages in a
 * RecyclerView, reports typing status while text is entered, and follows live socket events for
 * joins, messages, typing, seen and delivered updates. The constructor only wires up providers.
 * The view model comes from a ViewModelLazy whose store and default extras are taken from this
 * fragment through ChatFragmentOwnerProvider, ViewModelStoreProvider, ViewModelStoreLazy and
 * ViewModelFactoryDefault, while the host Main activity and the Room are looked up when asked for.
 * S builds the binding and adapter, sets up the views, observes stored messages, registers the
 * socket handlers and then emits the join request; onDestroyView switches those events off again.
 */
package com.galtenix.app.ui.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.action.BaseFragment;

import app.chat.ChatCallbackDispatcher;
import app.chat.ChatMessageAdapter;
import app.chat.ChatViewModel;
import app.chat.FragmentCallbackDispatcher;
import app.chat.ChatTouchListener;
import app.chat.RoomMessageCallback;
import app.chat.ScrollLoadListener;

import ci.e_2;
import ci.j_2;

import app.ui.click.ClickDispatcher;

import com.google.android.material.card.MaterialCardView;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.chat.Delivered;
import com.galtenix.app.vo.chat.Message;
import com.galtenix.app.vo.chat.room.Room;
import com.galtenix.app.vo.chat.room.RoomSocket;

import app.binding.ChatBinding;

import app.di.ExtrasDialogContract;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pi.k_2;
import pi.l_2;
import pi.s_2;

import qh.o_2;

import app.repository.ChatMessagesFetcher;
import app.repository.ChatRepository;

import app.ui3.ViewUtils2;

public final class ChatFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = DEFAULT_VALUE;
    /**
     * True while the latest text change inserted at least one character; onTextChanged sets it and
     * sends it as the typing flag.
     */
    public boolean hasText;
    public boolean isTyping;
    public ChatBinding binding;
    /**
     * Built once in the constructor and attached to the message field in S.
     */
    public final TextWatcher textWatcher;
    /**
     * Must be set before the view model is first read, because the factory producer ends in a
     * throw while it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public ChatMessageAdapter chatAdapter;
    /**
     * Yields the ChatViewModel, created with the factory from FactoryProducer and held in this
     * fragment's own ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Yields the hosting activity only when it is a Main, otherwise null, so every caller checks
     * for null before using it.
     */
    public final j_2 mainActivityLazy;
    /**
     * Yields the Room from the "data" argument, or null when the fragment has no arguments at all.
     */
    public final j_2 roomLazy;
    public RoomSocket roomSocket;

    /**
     * Builds only providers and the text watcher; nothing here touches views or arguments, so it
     * runs before any view exists.
     */
    public ChatFragment() {
        super(R.layout.fragment_chat);
        // Supplies the factory at the moment the view model is first read rather than at
        // construction, so viewModelFactory can be assigned after the constructor has run.
        final class FactoryProducer extends l_2 implements oi.a_2 {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = ChatFragment.this.viewModelFactory;
                if (factory == null) {
                    k_2.n("viewModelFactory");
                    throw null;
                }
                return factory;
            }

            public FactoryProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        ChatFragmentOwnerProvider ownerProvider = new ChatFragmentOwnerProvider(this);
        // The owner provider returns this fragment, and the same storeOwner is shared by the store
        // and extras providers below, so both read one owner.
        e_2 storeOwner = pi.j_2.S(new ViewModelStoreProvider(ownerProvider));
        // The view model is scoped to this fragment's ViewModelStore and receives its default
        // creation extras, so it lives as long as that store rather than the activity's.
        this.viewModelLazy = r0_2.a(this, s_2.a(ChatViewModel.class), new ViewModelStoreLazy(storeOwner), new ViewModelFactoryDefault(storeOwner), factoryProducer);
        final class MainActivityProvider extends l_2 implements oi.a_2 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = ChatFragment.this.W();
                return activity instanceof Main ? (Main) activity : null;
            }

            public MainActivityProvider() {
                super(0);
            }
        }
        this.mainActivityLazy = pi.j_2.T(new MainActivityProvider());
        final class RoomProvider extends l_2 implements oi.a_2 {
            @Override
            public final Object invoke() {
                Bundle arguments = ChatFragment.this.getArguments();
                // Parsing throws when "data" is missing or null, so a Bundle without a valid Room
                // fails here; only a missing Bundle yields null.
                return arguments != null ? ChatFragmentArgs.Factory.fromBundle(arguments).data : null;
            }

            public RoomProvider() {
                super(0);
            }
        }
        this.roomLazy = pi.j_2.T(new RoomProvider());
        this.textWatcher = new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                ChatFragment chatFragment = ChatFragment.this;
                boolean typing = false;
                // count is the number of characters just inserted, so any insertion sets hasText
                // to true and a pure deletion sets it to false.
                if (count >= 1) {
                    typing = true;
                }
                chatFragment.hasText = typing;
                if (ChatFragment.this.hasText) {
                    // Typing start is sent only at the edge: text inserted at position 0 with
                    // nothing replaced, e.g. the first character typed into an empty field gives
                    // start 0, before 0, count 1 and sends true.
                    if (start == 0 && before == 0) {
                        Main mainActivity = ChatFragment.this.getMainActivity2();
                        if (mainActivity != null) {
                            mainActivity.sendTypingStatus(ChatFragment.this.getRoom(), ChatFragment.this.hasText);
                        }
                    }
                } else if (start == 0 && before == 1) {
                    // Typing stop is sent when one character at position 0 is removed with nothing
                    // inserted, e.g. deleting the last remaining character gives start 0, before
                    // 1, count 0 and sends false.
                    Main mainActivity2 = ChatFragment.this.getMainActivity2();
                    if (mainActivity2 != null) {
                        mainActivity2.sendTypingStatus(ChatFragment.this.getRoom(), ChatFragment.this.hasText);
                    }
                }
            }
        };
    }

    /** The room's live listeners (registered with the view, in S) go with the view. */
    @Override
    public void onDestroyView() {
        // Each of the five events that S registers is switched off on the activity's socket before
        // the view goes, so handlers built with this fragment are not called once its views are
        // gone; a null activity or socket skips this step.
        Main mainActivity = getMainActivity2();
        if (mainActivity != null && mainActivity.chatSocket != null) {
            for (String event : new String[]{Main.JOIN_ROOM_EVENT, Main.MESSAGE_EVENT, Main.TYPING_EVENT, Main.SEEN_EVENT, Main.DELIVERED_EVENT}) {
                mainActivity.chatSocket.off(event);
            }
        }
        super.onDestroyView();
    }

    public final Main getMainActivity2() {
        return (Main) this.mainActivityLazy.getValue();
    }

    /** The chat view model, as MessagesPaginationCoroutine reads it. */
    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<ChatViewModel> getViewModel() {
        // The double cast changes only the static type; the same ViewModelLazy instance is
        // returned.
        return (kotlin.Lazy<ChatViewModel>) (kotlin.Lazy) this.viewModelLazy;
    }

    /**
     * Returns the value of roomLazy: the Room from the arguments, or null when there are none.
     */
    public final Room getRoom() {
        return (Room) this.roomLazy.getValue();
    }

    /**
     * The binding must already exist; the scroll itself runs 800 ms later through the message
     * list's own queue.
     */
    public final void scrollToBottom() {
        ChatBinding chatBindingVar = this.binding;
        if (chatBindingVar == null) {
            k_2.n("binding");
            throw null;
        }
        ((RecyclerView) chatBindingVar.rvMessages).postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ChatFragment.scrollToLastMessage(ChatFragment.this);
            }
        }, 800L);
    }

    private static void scrollToLastMessage(ChatFragment fragment) {
        // Runs later from the posted Runnable, so binding and chatAdapter are read at that time
        // and an unset one ends in a throw.
        ChatBinding chatBindingVar = fragment.binding;
        if (chatBindingVar != null) {
            RecyclerView recyclerView = (RecyclerView) chatBindingVar.rvMessages;
            ChatMessageAdapter chatMessageAdapter = fragment.chatAdapter;
            if (chatMessageAdapter != null) {
                // Scrolls to the last index, size minus one; e.g. with 12 messages it scrolls to
                // position 11.
                recyclerView.scrollToPosition(chatMessageAdapter.messages.size() - 1);
            } else {
                k_2.n("chatAdapter");
                throw null;
            }
        } else {
            k_2.n("binding");
            throw null;
        }
    }

    @Override
    public final int getTitleResId() {
        return R.string.title_chat;
    }

    @Override
    public final boolean isProfileScreen() {
        return false;
    }

    @Override
    public final boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public final void S(View view) {
        // All the view setup and the join request run inside one try, so any failure, including a
        // checked one from building the JSON payload, leaves through sneakyThrow unchanged.
        try {
            k_2.g(view, "view");
            // missingId is updated before each lookup, so when any lookup returns null the nested
            // checks fall through to the final throw, which then names that view's resource.
            int missingId = R.id.btn_send;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ck.a_2.M(view, R.id.btn_send);
            if (appCompatImageView != null) {
                missingId = R.id.cons_chat;
                MaterialCardView materialCardView = (MaterialCardView) ck.a_2.M(view, R.id.cons_chat);
                if (materialCardView != null) {
                    missingId = R.id.cons_chat_footer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ck.a_2.M(view, R.id.cons_chat_footer);
                    if (constraintLayout != null) {
                        missingId = R.id.et_message;
                        EditText editText = (EditText) ck.a_2.M(view, R.id.et_message);
                        if (editText != null) {
                            missingId = R.id.lay_typing;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ck.a_2.M(view, R.id.lay_typing);
                            if (constraintLayout2 != null) {
                                missingId = R.id.rv_messages;
                                RecyclerView recyclerView = (RecyclerView) ck.a_2.M(view, R.id.rv_messages);
                                if (recyclerView != null) {
                                    missingId = R.id.tv_typing;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ck.a_2.M(view, R.id.tv_typing);
                                    if (appCompatTextView != null) {
                                        // Every later step reads the views through this binding,
                                        // which is why it is assigned before anything else is set
                                        // up.
                                        this.binding = new ChatBinding(appCompatImageView, materialCardView, constraintLayout, editText, constraintLayout2, recyclerView, appCompatTextView);
                                        // A new adapter with an empty list is made for each view;
                                        // messages reach it later through the observer and the
                                        // socket callbacks.
                                        this.chatAdapter = new ChatMessageAdapter(new ArrayList());
                                        ChatBinding chatBindingVar = this.binding;
                                        if (chatBindingVar != null) {
                                            RecyclerView recyclerView2 = (RecyclerView) chatBindingVar.rvMessages;
                                            X();
                                            // Vertical orientation (1) and not reversed, so the
                                            // last item in the list is drawn at the bottom.
                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(X(), 1, false);
                                            recyclerView2.setLayoutManager(linearLayoutManager);
                                            ChatMessageAdapter chatMessageAdapter = this.chatAdapter;
                                            if (chatMessageAdapter == null) {
                                                k_2.n("chatAdapter");
                                                throw null;
                                            }
                                            recyclerView2.setAdapter(chatMessageAdapter);
                                            // Scroll events go to ScrollLoadListener together with
                                            // the layout manager and this fragment.
                                            recyclerView2.addOnScrollListener(new ScrollLoadListener(linearLayoutManager, this));
                                            ((EditText) chatBindingVar.etMessage).addTextChangedListener(this.textWatcher);
                                            Room room2 = getRoom();
                                            MaterialCardView materialCardView2 = (MaterialCardView) chatBindingVar.consChat;
                                            // isOpen is compared with Boolean.TRUE, so a null
                                            // result counts as not open. An open room makes the
                                            // chat card visible and passes the footer to
                                            // setGoneOrInvisible with 1. Any other case, including
                                            // a null Room, passes the card with 0 and makes the
                                            // footer visible.
                                            if (room2 != null && k_2.b(room2.isOpen(), Boolean.TRUE)) {
                                                k_2.f(materialCardView2, "consChat");
                                                materialCardView2.setVisibility(View.VISIBLE);
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) chatBindingVar.consChatFooter;
                                                k_2.f(constraintLayout3, "consChatFooter");
                                                ViewUtils2.setGoneOrInvisible(constraintLayout3, 1);
                                            } else {
                                                k_2.f(materialCardView2, "consChat");
                                                ViewUtils2.setGoneOrInvisible(materialCardView2, 0);
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) chatBindingVar.consChatFooter;
                                                k_2.f(constraintLayout4, "consChatFooter");
                                                constraintLayout4.setVisibility(View.VISIBLE);
                                            }
                                            ChatBinding chatBindingVar2 = this.binding;
                                            if (chatBindingVar2 != null) {
                                                ((EditText) chatBindingVar2.etMessage).setOnTouchListener(new ChatTouchListener(this));
                                                ClickDispatcher clickDispatcher = new ClickDispatcher(24, this);
                                                chatBindingVar2.btnSend.setOnClickListener(clickDispatcher);
                                                // Reading the view model here needs viewModelFactory
                                                // to be set, otherwise the factory producer throws.
                                                ChatViewModel chatViewModel = (ChatViewModel) this.viewModelLazy.getValue();
                                                Room room3 = getRoom();
                                                // A null Room gives a null room id, which is still
                                                // handed to the fetcher.
                                                String roomId2 = room3 != null ? room3.getRoomId() : null;
                                                ChatRepository chatRepository = chatViewModel.repository;
                                                chatRepository.getClass();
                                                ChatMessagesFetcher chatMessagesFetcher = new ChatMessagesFetcher(chatRepository, roomId2);
                                                LifecycleOwner lifecycleOwner = x();
                                                // Each value emitted by the fetcher's LiveData
                                                // reaches RoomMessageCallback through the
                                                // ChatFragmentObserver wrapper.
                                                chatMessagesFetcher.asLiveData().observe(lifecycleOwner, new ChatFragmentObserver(new RoomMessageCallback(this)));
                                                Main mainActivity2 = getMainActivity2();
                                                if (mainActivity2 != null) {
                                                    rh.a_2 socketEmitter = rh.a_2.of(mainActivity2.chatSocket);
                                                    if (socketEmitter != null) {
                                                        // Each handler is a dispatcher built with this
                                                        // fragment and an index; these five events are the
                                                        // same ones switched off in onDestroyView.
                                                        socketEmitter.c(Main.JOIN_ROOM_EVENT, new FragmentCallbackDispatcher(this, 0));
                                                        socketEmitter.c(Main.MESSAGE_EVENT, new ChatCallbackDispatcher(this, 0));
                                                        socketEmitter.c(Main.TYPING_EVENT, new FragmentCallbackDispatcher(this, 1));
                                                        socketEmitter.c(Main.SEEN_EVENT, new ChatCallbackDispatcher(this, 1));
                                                        socketEmitter.c(Main.DELIVERED_EVENT, new FragmentCallbackDispatcher(this, 2));
                                                    }
                                                }
                                        // The room is joined once its answer is listened for
                                        // (above): an answer quicker than that was lost.
                                        Main mainActivity = getMainActivity2();
                                        if (mainActivity != null) {
                                            Room room = getRoom();
                                            String roomId = room != null ? room.getRoomId() : null;
                                            JSONObject jSONObject = new JSONObject();
                                            // The join payload holds the room id under "roomId",
                                            // taken from the same Room the fetcher used.
                                            jSONObject.put("roomId", roomId);
                                            o_2 chatSocket = o_2.of(mainActivity.chatSocket);
                                            // The join is emitted only when the wrapper exists and
                                            // chatSocket.b is true; otherwise no join is sent and
                                            // nothing here tries again.
                                            if (chatSocket != null && chatSocket.b) {
                                                o_2 connectedSocket = o_2.of(mainActivity.chatSocket);
                                                if (connectedSocket != null) {
                                                    connectedSocket.a(Main.JOIN_ROOM_EVENT, jSONObject);
                                                }
                                            }
                                        }
                                                return;
                                            }
                                            k_2.n("binding");
                                            throw null;
                                        }
                                        k_2.n("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null; missingId at that point names the
            // first view that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Puts the delivered/seen message in the last slot and, when the message before it
     * was sent by the customer, clears the status flag on that one.
     */
    public final void handleDeliveredMessage(String str, String str2) {
        // str is the status text and str2 the payload that is turned into a Delivered; the new
        // Message below is built field by field from it.
        Delivered delivered = (Delivered) new fa.h_2().b(Delivered.class, str2);
        Message message = new Message();
        message.setRoomId(delivered.getRoomId());
        message.setSenderId(String.valueOf(delivered.getSenderId()));
        message.setSenderRole(delivered.getSenderRole());
        // For the status "Delivered" the role is the sender's role; any other status takes the
        // payload's own role field.
        message.setRole(k_2.b(str, "Delivered") ? delivered.getSenderRole() : delivered.getRole());
        message.setName(delivered.getName());
        message.setMessage(delivered.getMessage());
        message.setReceiverId(delivered.getReceiverId());
        message.setReceiverRole(delivered.getReceiverRole());
        message.setId(delivered.getId());
        message.setCreatedAt(delivered.getCreatedAt());
        message.setStatus(str);
        // The new last message carries the status text and TRUE, while the copy of the message
        // before it receives FALSE below.
        message.setStatus(Boolean.TRUE);
        ChatMessageAdapter chatMessageAdapter = this.chatAdapter;
        if (chatMessageAdapter != null) {
            List<Message> list = chatMessageAdapter.messages;
            // With an empty list the adapter is left untouched and the parsed payload is dropped.
            if (list.isEmpty()) {
                return;
            }
            int size = list.size() - 1;
            // size is the last index and size2 the one before it; e.g. with 5 messages they are 4
            // and 3. With a single message size2 is 0, but then the block below is skipped and
            // only the last slot is replaced.
            int size2 = list.size() == 1 ? 0 : list.size() - 2;
            if (list.size() > 1) {
                Message previous = list.get(size2);
                Message message2 = new Message();
                message2.setRoomId(previous.getRoomId());
                message2.setSenderId(String.valueOf(previous.getSenderId()));
                message2.setSenderRole(previous.getSenderRole());
                message2.setRole(previous.getRole());
                message2.setName(previous.getName());
                // The copy keeps the previous message's own fields; only the status comes from
                // the new payload.
                message2.setMessage(previous.getMessage());
                message2.setReceiverId(previous.getReceiverId());
                message2.setReceiverRole(previous.getReceiverRole());
                message2.setId(previous.getId());
                message2.setCreatedAt(previous.getCreatedAt());
                message2.setStatus(message.getStatus());
                message2.setStatus(Boolean.FALSE);
                // Only a previous message whose role is "customer" is updated.
                if (k_2.b(previous.getRole(), "customer")) {
                    // The copy replaces the earlier message in place, and only that row is
                    // redrawn.
                    list.set(size2, message2);
                    chatMessageAdapter.notifyItemChanged(size2);
                }
            }
            // The last message is replaced rather than appended, so the list never grows here and
            // only that row is redrawn.
            list.set(size, message);
            chatMessageAdapter.notifyItemChanged(size);
            return;
        }
        k_2.n("chatAdapter");
        throw null;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the original throwable is thrown as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
