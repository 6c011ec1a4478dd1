/*
 * A single shared list of popups for the whole process: dismissAll closes the ones still showing
 * and empties the list, leaving currentPopup as it was.
 */
package app.loading

import android.widget.PopupWindow

/**
 * Keeps the loading popups that showLoadingPopup opens, so any screen can close them all at once.
 */
object PopupManager {
    /** The popup shown last; DragTouchListener moves it. */
    @JvmField var currentPopup: PopupWindow? = null

    /** Every popup shown and not yet closed by dismissAll. */
    @JvmField val popups: MutableList<PopupWindow?> = ArrayList()

    /** Dismisses every kept popup that is still showing and forgets them. */
    @JvmStatic
    fun dismissAll() {
        // Null entries and popups that are already closed are skipped but still removed by the
        // clear below.
        for (popup in popups) {
            if (popup != null && popup.isShowing) {
                popup.dismiss()
            }
        }
        // The list is cleared only after the loop, because removing entries during the iteration
        // would throw ConcurrentModificationException.
        popups.clear()
    }
}
