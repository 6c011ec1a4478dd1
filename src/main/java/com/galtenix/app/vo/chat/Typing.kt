/*
 * Reports whether a sender, identified by id and role, is typing.
 */
package com.galtenix.app.vo.chat

data class Typing(
    val senderId: Int? = null,
    val senderRole: String? = null,
    val typing: Boolean? = null,
)
