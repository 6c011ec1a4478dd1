/*
 * An observer function for the rooms list's network status: values that are not NetworkStatus are
 * ignored, and only the ERROR state leads to a message.
 */
package rooms

import app.ui3.ViewUtils2
import com.galtenix.app.ui.chat.room.RoomsFragment
import com.galtenix.app.vo.NetworkStatus
import com.galtenix.app.vo.Status

/** A failed page of rooms is reported in a snackbar; loading and success show nothing. */
class NetworkStatusObserver(private val fragment: RoomsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val status = value as? NetworkStatus ?: return
        if (status.status == Status.ERROR) {
            // With no fragment view the error is dropped, since the snackbar needs a view to
            // attach to.
            fragment.view?.let { ViewUtils2.showErrorSnackbar(it, status.msg, true, 28) }
        }
    }
}
