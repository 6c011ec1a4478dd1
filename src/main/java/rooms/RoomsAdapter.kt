/*
 * Binds paged chat rooms to rows. PagedListAdapter supplies the rooms and uses DIFF_CALLBACK for
 * list changes. onBindViewHolder fills the name, last message and unread mark from one room, and
 * each row's click passes that room to onRoomClick.
 */
package rooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m_2
import com.galtenix.app.R
import com.galtenix.app.vo.chat.room.Room

/**
 * The customer's chat rooms (rows item_room): who the room is with (the store, or the rider with
 * the store's name), the last message and an unread mark. A tap hands the room to onRoomClick.
 */
class RoomsAdapter(@JvmField val onRoomClick: (Room) -> Unit) :
    PagedListAdapter<Room, RoomsAdapter.ViewHolder>(DIFF_CALLBACK) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if item_room lacks any of these ids, so a broken layout fails
         * when the holder is made rather than later during binding.
         */
        val name: TextView = view.requireViewById(R.id.tv_room_name)
        val lastMessage: TextView = view.requireViewById(R.id.tv_room_last_message)
        val unread: View = view.requireViewById(R.id.img_room_unread)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_room, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves a recycled row showing whatever it held before.
        val room = getItem(position) ?: return
        val meta = room.metaData
        holder.name.text = when {
            // With rider name R and store name S the row reads "R (rider, S)"; an empty or missing
            // rider name shows just S, and missing metadata shows an empty name.
            !meta?.riderName.isNullOrEmpty() -> "${meta?.riderName} (rider, ${meta?.storeName.orEmpty()})"
            else -> meta?.storeName.orEmpty()
        }
        holder.lastMessage.text = room.lastMessage?.message.orEmpty()
        // Only an explicit true shows the mark; null hides it, the same as false.
        holder.unread.visibility = if (room.hasUnreadMessages == true) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled row reports the room it shows
        // now.
        holder.itemView.setOnClickListener { onRoomClick(room) }
    }

    companion object {
        /** Rows are the same room when their room ids match. */
        @JvmField
        val DIFF_CALLBACK: m_2.d_2<Room> = object : m_2.d_2<Room>() {
            override fun a(oldItem: Room, newItem: Room) = oldItem == newItem

            override fun b(oldItem: Room, newItem: Room) = oldItem.roomId == newItem.roomId
        }
    }
}
