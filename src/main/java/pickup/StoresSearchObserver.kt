/*
 * Shows search results: the list is submitted at once, and the search state follows in a
 * coroutine.
 */
package pickup

import androidx.paging.PagedList
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.store.PickupStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stores.coroutines.SearchResultUpdate

/**
 * Observer of FilterViewModel.storesSearch: the found stores replace the list, then the search
 * state (search bar text, not-found view) is shown through SearchResultUpdate.
 */
class StoresSearchObserver(val stores: Stores) : (PagedList<PickupStore>?) -> Unit {
    override fun invoke(list: PagedList<PickupStore>?) {
        if (list == null) return
        // Unlike the other list observers, this one submits directly and is not held back by an
        // active search, since these lists are the search's own results.
        stores.storeAdapter.submitList(list)
        // A null searchText is passed on as "".
        CoroutineScope(Dispatchers.Main).launch { SearchResultUpdate(stores, stores.searchText ?: "") }
    }
}
