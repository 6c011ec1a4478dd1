/*
 * If the binding or its list is null when this runs, the safe calls make it do nothing.
 */
package chat

import com.galtenix.app.ui.chat.ChatFragment

/**
 * Runs once a page of older messages has been laid out at the top of the chat list: shows the top
 * of the list, where that page begins.
 */
class StoresHomeCallback(private val fragment: ChatFragment) : Runnable {
    override fun run() {
        fragment.binding?.recyclerView?.scrollToPosition(0)
    }
}
