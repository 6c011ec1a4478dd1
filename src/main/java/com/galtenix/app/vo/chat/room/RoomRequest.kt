/*
 * Wraps an optional list of rooms and, unlike Room, does not implement Parcelable.
 */
package com.galtenix.app.vo.chat.room

data class RoomRequest(val rooms: List<Room>? = null)
