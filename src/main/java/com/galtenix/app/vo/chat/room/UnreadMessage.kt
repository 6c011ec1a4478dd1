/*
 * Holds a single optional count, which is null by default.
 */
package com.galtenix.app.vo.chat.room

data class UnreadMessage(val count: Int? = null)
