/*
 * Wraps a list of chat messages; the list may be null, which is its default.
 */
package com.galtenix.app.vo.chat

data class MessagesRequest(
    val messages: List<Message>? = null
)
