/*
 * Adapts a DialogFragment to the (choice, selected) callback that the icon adapters take; neither
 * argument is read.
 */
package app.ui

import androidx.fragment.app.DialogFragment
import app.ui.addons.FilterFragmentDialog

/**
 * Told by the filter dialogs' icon lists when a choice is selected or unselected. On the stores
 * filter (FilterFragmentDialog) it marks the dialog as changed, so Apply reloads the choices; the
 * product filter reads the selection from the rows on Apply and needs nothing here.
 */
class CategorySelectionCallback(val fragment: DialogFragment) : (Any?, Boolean) -> Unit {
    override fun invoke(choice: Any?, selected: Boolean) {
        // For any other dialog type the cast gives null and the call returns with no effect.
        val dialog = fragment as? FilterFragmentDialog ?: return
        dialog.hasChanges = true
    }
}
