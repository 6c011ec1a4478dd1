/*
 * Fetches the messages of one chat for a given peer. createCall passes the chat id and the peer id
 * to getMessagesSince. extractData takes the message list out of the MessagesRequest wrapper in
 * the response. The start hook is empty, and the result is a message list while the body type is
 * the wrapper.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.chat.Message;
import com.galtenix.app.vo.chat.MessagesRequest;
import app.api.ApiCall;

import java.util.List;

public final class ChatMessagesByPeerFetcher extends ApiCall<List<? extends Message>, MessagesRequest> {
    public final String chatId;
    public final String peerId;
    public final ChatRepository repo;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public ChatMessagesByPeerFetcher(ChatRepository chatRepository, String str, String str2) {
        this.repo = chatRepository;
        this.chatId = str;
        this.peerId = str2;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<MessagesRequest>> createCall() {
        ChatRepository chatRepository = this.repo;
        return chatRepository.api.getMessagesSince(this.chatId, this.peerId);
    }

    @Override // app.api.ApiCall
    public final List<? extends Message> extractData(mk.a0_2 response) {
        pi.k_2.g(response, "response");
        // The response's body field is cast to the ApiResponse wrapper, so reaching data needs two
        // null checks before the messages are read.
        ApiResponse<MessagesRequest> apiResponse = (ApiResponse<MessagesRequest>) response.b;
        MessagesRequest body = null;
        if (apiResponse != null) {
            body = apiResponse.getData();
        }
        // A missing message list gives a null result, as a missing body or missing data does, and
        // never an empty list.
        List<Message> messageList = body != null ? body.getMessages() : null;
        List<? extends Message> copyOf = messageList != null ? di.p_2.A1(messageList) : null;
        if (copyOf != null) {
            return copyOf;
        }
        return null;
    }
}
