/*
 * A back handler for the search screen, enabled from the moment it is made.
 */
package search

import androidx.activity.OnBackPressedCallback
import com.galtenix.app.ui.search.SearchFragment

/** Back on the search screen: leaves it the way its back button does (SearchFragment.handleBack). */
class SearchBackCallback(val fragment: SearchFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // It is disabled before handleBack runs, so later back presses pass by this callback.
        isEnabled = false
        fragment.handleBack()
    }
}
