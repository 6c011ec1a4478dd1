/*
 * Plain data holder for a room id and a receiver's id and role, each optional.
 */
package com.galtenix.app.vo.chat.room

data class RoomSocket(val roomId: String? = null,
                      val receiverId: Int? = null,
                      val receiverRole: String? = null)
