/*
 * Suspends for a fixed pause, then fetches the current room's messages older than the first one
 * shown, prepends them to the adapter and, if any arrived, posts a callback to the recycler view.
 */
package com.galtenix.app.ui.chat

import chat.StoresHomeCallback
import com.galtenix.app.vo.Status
import kotlinx.coroutines.delay
import app.repository.ChatMessagesByPeerFetcher

// Loads the messages older than the first one shown and inserts them at the top of the list.
suspend fun ChatFragment.getMessagesPagination() {
    delay(1500L)
    isTyping = false
    viewModel.value.apply {
        // The cursor is the createdAt of messages[0], so at least one message must already be in
        // the adapter.
        ChatMessagesByPeerFetcher(
            repo,
            room?.roomId,
            chatAdapter.messages[0].createdAt
        ).asLiveData().observe(
            viewLifecycleOwner
        ) { result ->
            run {
                // Other statuses are ignored, so a failed or still-loading result changes nothing.
                if (result.status == Status.SUCCESS) {
                    val adapter = chatAdapter
                    val newList = result.data
                    newList?.let { list -> adapter.messages.addAll(0, list) }
                    // If 20 messages arrive, positions 0 to 19 are reported as inserted; null data
                    // reports zero.
                    adapter.notifyItemRangeInserted(
                        0,
                        result.data?.size ?: 0
                    )
                    if (result.data.isNullOrEmpty().not()) {
                        // Posting queues the callback to run later on the view's thread, and it
                        // only happens when the result had at least one message.
                        binding.recyclerView.post(
                            StoresHomeCallback(
                                this@getMessagesPagination
                            )
                        )
                    }
                }
            }
        }
    }
}
