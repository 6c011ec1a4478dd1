/*
 * Loads each full store page list into the list, except while a search is shown.
 */
package pickup

import androidx.paging.PagedList
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.store.PickupStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stores.coroutines.StoreListLoad

/**
 * Observer of FilterViewModel.stores (all stores): each page list goes to the list through
 * StoreListLoad on the main thread. A null list is skipped, and so is the list kept from before a
 * search while that search is active (it comes again when the screen's view is made anew).
 */
class StoresObserver(val stores: Stores) : (PagedList<PickupStore>?) -> Unit {
    override fun invoke(list: PagedList<PickupStore>?) {
        // Any non-empty searchText holds the list back so that search results are not overwritten;
        // null counts as no search.
        if (list == null || !stores.searchText.isNullOrEmpty()) return
        // Each emission starts its own main-thread coroutine.
        CoroutineScope(Dispatchers.Main).launch { StoreListLoad(stores, list) }
    }
}
