/*
 * The listener reacts only to upward scrolls (negative dy), and only when the list is not empty
 * and its first item is visible. It sets isTyping before launching, so later scroll events in the
 * same gesture return at the first check.
 */
package app.chat

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtenix.app.ui.chat.ChatFragment
import com.galtenix.app.ui.chat.getMessagesPagination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Pages older messages in: scrolling up to the first message starts one load of the page before it
 * (the fragment's isTyping flag holds further loads back until that one has been asked for).
 */
class ScrollLoadListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: ChatFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy >= 0 || fragment.isTyping) return
        val adapter = fragment.chatAdapter ?: return
        if (adapter.messages.isEmpty() || layoutManager.findFirstVisibleItemPosition() != 0) return
        fragment.isTyping = true
        // isTyping is never cleared in this class, so getMessagesPagination's side decides when
        // another load may start.
        GlobalScope.launch(Dispatchers.Main) {
            fragment.getMessagesPagination()
        }
    }
}
