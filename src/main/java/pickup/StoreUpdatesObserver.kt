/*
 * Sends each filter or product page list to StoreListRefresh unless a search is in progress.
 */
package pickup

import androidx.paging.PagedList
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.store.PickupStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stores.coroutines.StoreListRefresh

/**
 * Observer of FilterViewModel.storeUpdates (stores of the chosen filters or products): each page
 * list replaces the list through StoreListRefresh on the main thread. A null list is skipped, and so
 * is the list kept from before a search while that search is active (as in StoresObserver).
 */
class StoreUpdatesObserver(val stores: Stores) : (PagedList<PickupStore>?) -> Unit {
    override fun invoke(list: PagedList<PickupStore>?) {
        // A search text that is null or empty counts as no search. Any non-empty text holds the
        // update back, so the search results stay on screen.
        if (list == null || !stores.searchText.isNullOrEmpty()) return
        // Each list gets its own main-thread coroutine.
        CoroutineScope(Dispatchers.Main).launch { StoreListRefresh(stores, list) }
    }
}
