/*
 * Carries one chat message with its room, sender, receiver, text and creation time.
 */
package com.galtenix.app.vo.chat

/**
 * Every field defaults to null, so a message can be built with only some fields set.
 */
data class SocketMessage(
    val roomId: String? = null,
    val senderId: Int? = null,
    val senderRole: String? = null,
    val name: String? = null,
    val message: String? = null,
    val receiverId: Int? = null,
    val receiverRole: String? = null,
    val id: String? = null,
    val createdAt: String? = null,
    val isOpen: Boolean? = null,
)
