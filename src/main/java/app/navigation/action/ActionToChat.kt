/*
 * Describes a navigation move to the chat destination that hands over one chat room under the
 * "data" key.
 */
package app.navigation.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtenix.app.R
import com.galtenix.app.vo.chat.room.Room
import java.io.Serializable

data class ActionToChat(
    val data: Room
): NavDirections {
    /**
     * A new Bundle is built on every read; there is no page entry, so the room is the only
     * argument.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Room::class.java)) {
                result.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Room::class.java)) {
                result.putSerializable("data", data as Serializable)
            } else {
                // Reached only if Room is neither Parcelable nor Serializable, and then on every
                // access to arguments.
                throw UnsupportedOperationException(Room::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int
        get() = R.id.action_to_chat
}
