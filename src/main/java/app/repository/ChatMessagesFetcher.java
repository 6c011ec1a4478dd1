/*
 * Fetches every message of one chat. createCall passes only the chat id to getMessages, and
 * extractData takes the list out of the MessagesRequest wrapper. The start hook is empty, and the
 * message list is the result while the wrapper is the body type.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.chat.Message;
import com.galtenix.app.vo.chat.MessagesRequest;
import app.api.ApiCall;

import java.util.List;

public final class ChatMessagesFetcher extends ApiCall<List<? extends Message>, MessagesRequest> {
    public final String chatId;
    public final ChatRepository repo;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public ChatMessagesFetcher(ChatRepository chatRepository, String str) {
        this.repo = chatRepository;
        this.chatId = str;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<MessagesRequest>> createCall() {
        ChatRepository chatRepository = this.repo;
        return chatRepository.api.getMessages(this.chatId);
    }

    @Override // app.api.ApiCall
    public final List<? extends Message> extractData(mk.a0_2 response) {
        pi.k_2.g(response, "response");
        // The body is read from the response's body field and cast to the ApiResponse wrapper
        // before its data is read.
        ApiResponse<MessagesRequest> apiResponse = (ApiResponse<MessagesRequest>) response.b;
        MessagesRequest body = null;
        if (apiResponse != null) {
            body = apiResponse.getData();
        }
        // A null wrapper, null data or a null message list each end in a null result.
        List<Message> messageList = body != null ? body.getMessages() : null;
        List<? extends Message> copyOf = messageList != null ? di.p_2.A1(messageList) : null;
        if (copyOf != null) {
            return copyOf;
        }
        return null;
    }
}
