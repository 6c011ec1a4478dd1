/*
 * Handles the search field's action key. It reads the trimmed text, passes a history-add job for
 * it to ck.a_2.h0 with GlobalScope and Dispatchers.IO, and then, depending on the hasStore
 * argument, either returns the text to the Stores tab or opens product results.
 */
package search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.repository.SearchPickupAddJob
import app.repository.SearchProductAddJob
import app.ui3.hideKeyboard
import com.galtenix.app.ui.search.SearchFragment
import com.galtenix.app.vo.search.SearchProduct
import com.galtenix.app.vo.search.SearchStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/**
 * The search key of the search field. An empty text does nothing. Otherwise the text is kept in
 * the history (search_stores or search_products) and used: a store search goes back to the Stores
 * tab through SearchFragment.searchCallback; a product search goes back to the store's products as
 * the "products" result.
 */
@OptIn(DelicateCoroutinesApi::class)
class SearchEditorActionListener(val fragment: SearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Search, Done and an Enter key-down all count; an Enter key-up does not, so one key press
        // triggers the search only once.
        val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        // Returning false leaves any other action to the field's default handling.
        if (!isSearch) return false
        val text = view.text?.toString()?.trim().orEmpty()
        // Empty text still returns true, so the key press is consumed without saving, closing or
        // opening anything.
        if (text.isEmpty()) return true
        view.hideKeyboard()
        val repository = fragment.getSearchViewModel().repository
        // A missing argument reads as false, so without hasStore the product branch runs.
        val hasStore = fragment.arguments?.getBoolean("hasStore") == true
        if (hasStore) {
            ck.a_2.h0(GlobalScope, Dispatchers.IO, SearchPickupAddJob(repository, SearchStore(searchName = text), null), 2)
            // searchCallback is a static field that may be null; in that case the text is only
            // saved and the screen closes.
            SearchFragment.searchCallback?.onSearch(text)
            fragment.navigateUp()
        } else {
            ck.a_2.h0(GlobalScope, Dispatchers.IO, SearchProductAddJob(repository, SearchProduct(searchName = text), null), 2)
            fragment.openSearchResults(null, "products", text)
        }
        return true
    }
}
