/*
 * Holds the fields of one delivered chat message; each defaults to null, so any may be absent.
 */
package com.galtenix.app.vo.chat

data class Delivered(
    val roomId:String?=null,
    val senderId: Int?=null,
    val senderRole:String?=null,
    val role: String?=null,
    val name:String?=null,
    val message:String?=null,
    val receiverId: Int?=null,
    val receiverRole:String?=null,
    val id: String?=null,
    val createdAt:String?=null

)
