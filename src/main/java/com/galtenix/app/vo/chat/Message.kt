/*
 * Holds one chat message in mutable, nullable fields; unlike Delivered, senderId is a String here
 * and isStatus defaults to false, not null.
 */
package com.galtenix.app.vo.chat

data class Message(
    var roomId:String? = null,
    var senderId: String? = null,
    var name:String? = null,
    var message:String? = null,
    var receiverId: Int? = null,
    var senderRole:String? = null,
    var role: String? = null,
    var date: String? = null,
    var id: String? = null,
    var createdAt:String? = null,
    var receiverRole:String? = null,
    var status:String? = null,
    var isStatus:Boolean? = false
)
