/*
 * Wraps the unread-count request for ApiCall: createCall asks the ChatRepository's API for it, and
 * onFetchStart does nothing. UnreadMessageCountHandler turns the resulting Resource into the
 * profile's badge.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.chat.room.UnreadMessage;

/**
 * The number of unread chat messages (GET rooms/unread → {count}), for the profile's badge.
 */
public final class ChatRepositoryLiveData extends ApiCall<UnreadMessage, UnreadMessage> {
    public final ChatRepository repo;

    public ChatRepositoryLiveData(ChatRepository repo) {
        this.repo = repo;
    }

    @Override
    public final retrofit2.Call<ApiResponse<UnreadMessage>> createCall() {
        return this.repo.api.getUnreadRooms();
    }

    @Override
    public final void onFetchStart() {
    }
}
