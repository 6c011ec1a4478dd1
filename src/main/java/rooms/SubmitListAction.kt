/*
 * Hands each observed value to the rooms adapter; null clears the list, and a value that is not a
 * PagedList throws on the cast.
 */
package rooms

import androidx.paging.PagedList
import com.galtenix.app.ui.chat.room.RoomsFragment
import com.galtenix.app.vo.chat.room.Room

/** Shows each page list of rooms the view model delivers. */
class SubmitListAction(private val fragment: RoomsFragment) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        fragment.adapter.submitList(value as PagedList<Room>?)
    }
}
