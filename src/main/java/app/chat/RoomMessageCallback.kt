/*
 * The list is rebuilt in place. Messages already shown are first split by id against the history,
 * and only those the history lacks are kept. The list is then cleared, refilled with the history
 * in its own order, the kept messages are appended, and the adapter is told the whole data set
 * changed.
 */
package app.chat

import com.galtenix.app.ui.chat.ChatFragment
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.Status
import com.galtenix.app.vo.chat.Message

/**
 * The room's message history (GET messages?roomId): on success it fills the chat list and scrolls
 * to the newest message; messages that arrived live while it loaded, and that it doesn't hold, stay
 * after it. Loading and errors leave the list as it is.
 */
class RoomMessageCallback(private val fragment: ChatFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as? Resource<*> ?: return
        if (resource.status != Status.SUCCESS) return
        val adapter = fragment.chatAdapter ?: return
        val history = (resource.data as? List<*>).orEmpty().filterIsInstance<Message>()
        // Example: the list shows ids 5 and 9 and the history holds 1 to 5. Only 9 is kept, so 5
        // is not shown twice.
        val live = adapter.messages.filter { message -> history.none { it.id == message.id } }
        adapter.messages.clear()
        for (message in history) {
            // As for live messages, a missing role takes the sender role.
            if (message.role == null) message.role = message.senderRole
            adapter.messages.add(message)
        }
        adapter.messages.addAll(live)
        adapter.notifyDataSetChanged()
        fragment.scrollToBottom()
    }
}
