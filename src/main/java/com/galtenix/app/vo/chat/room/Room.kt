/*
 * Holds a chat room summary and writes it into a Parcel, nesting Member, Meta and LastMessage
 * values in the same stream. writeToParcel writes three strings, then a presence flag before each
 * nullable field, and createFromParcel reads them back in the same sequence. Booleans are stored
 * as ints, 1 for true and 0 for false. Nested objects write straight into the shared Parcel, so
 * their own write and read formats must match too, or every later field is misread.
 */
package com.galtenix.app.vo.chat.room

import android.os.Parcel
import android.os.Parcelable

data class Room(val id: String? = null,
                val roomId: String? = null,
                val createdAt: String? = null,
                val isOpen: Boolean? = null,
                val members: List<Member>? = null,
                val metaData: Meta? = null,
                val lastMessage: LastMessage? = null,
                val hasUnreadMessages: Boolean? = null)
    : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(roomId)
        out.writeString(createdAt)
        // Nullable values are written as a 0/1 presence flag followed by the value
        if (isOpen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOpen) 1 else 0)
        }
        if (members == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The list length is written before the members so the reader knows how many entries
            // to read. An empty list writes flag 1 and size 0, which reads back as an empty list,
            // not null.
            out.writeInt(members.size)
            members.forEach { member ->
                member.writeToParcel(out, flags)
            }
        }
        if (metaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metaData.writeToParcel(out, flags)
        }
        if (lastMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lastMessage.writeToParcel(out, flags)
        }
        if (hasUnreadMessages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(when(hasUnreadMessages) {
                true -> 1
                false -> 0
            })
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            return Room(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<Member>(size)
                    for (i in 0 until size) {
                        // Each member is read with Member's Parcelable creator, continuing from
                        // the parcel position where the previous member stopped.
                        list.add(kotlinx.parcelize.parcelableCreator<Member>().createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<LastMessage>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }
}
