/*
 * Holds the one ChatApi used by the chat calls, which reach it through repo.api, as
 * ChatRepositoryLiveData does.
 */
package app.repository;

import app.api2.ChatApi;

/**
 * Holds the chat API: rooms, their messages and the unread count. KindProvider kind 0 builds it;
 * RoomPagingSource, ChatMessagesFetcher and ChatRepositoryLiveData take it.
 */
public final class ChatRepository {
    public final ChatApi api;

    public ChatRepository(ChatApi api) {
        pi.k_2.g(api, "api");
        this.api = api;
    }
}
