/*
 * Summarizes a room's latest message: its text, sender, role, creation time and status.
 */
package com.galtenix.app.vo.chat.room

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in a Bundle.
 */
@Parcelize
data class LastMessage(
    val message: String? = null,
    val roomId: String? = null,
    val senderId: Int? = null,
    val name: String? = null,
    val role: String? = null,
    val createdAt: String? = null,
    val status: String? = null,
    val id: String? = null,
) : Parcelable
