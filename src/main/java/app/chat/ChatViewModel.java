/*
 * The three repository fields hold one instance, and event is the same object as refreshTrigger.
 * Data flows from refreshTrigger through a map that yields a new PagedResource per value, then
 * through two switchMaps that take its list and its status. Both switchMaps read the same mapped
 * pages source, so one trigger value builds one RoomPagingSource, not two. Nothing loads until a
 * value is set and something observes rooms or networkStatus.
 */
package app.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;
import androidx.paging.PagedList;

import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.PagedResource;
import com.galtenix.app.vo.chat.room.Room;

import app.repository.ChatRepository;
import app.repository.RoomPagingSource;

/**
 * The customer's chat rooms. Every value set on refreshTrigger (event is the same trigger) builds
 * a new RoomPagingSource over the chat repository; rooms and networkStatus follow the latest one,
 * so both always describe the same pager. The chat screen reads the repository to load a room's
 * messages.
 */
public final class ChatViewModel extends u0_2 {
    public final ChatRepository repository;

    /** The same repository under the names other callers read. */
    public final ChatRepository chatRepository;

    public final ChatRepository repo;

    /** Setting any value reloads the rooms from their first page. */
    public final a0_2<Object> refreshTrigger;

    /** The same trigger as refreshTrigger (a new message arrived). */
    public final a0_2<Object> event;

    public final LiveData<PagedList<Room>> rooms;

    public final LiveData<NetworkStatus> networkStatus;

    public ChatViewModel(ChatRepository chatRepository) {
        super();
        this.repository = chatRepository;
        this.chatRepository = chatRepository;
        this.repo = chatRepository;
        this.refreshTrigger = new a0_2<>();
        this.event = this.refreshTrigger;
        LiveData<PagedResource<Room>> pages = Transformations.map(this.refreshTrigger,
                trigger -> new RoomPagingSource(chatRepository).resource);
        this.rooms = Transformations.switchMap(pages, PagedResource::getList);
        this.networkStatus = Transformations.switchMap(pages, resource -> {
            LiveData<NetworkStatus> status = resource.getStatus();
            // A resource with a null status is switched to a fresh a0_2, so switchMap is never
            // handed null.
            return status != null ? status : new a0_2<>();
        });
    }
}
