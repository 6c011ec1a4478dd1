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
 * StoreListLoad on the main thread. A null list is skipped.
 */
class StoresObserver(val stores: Stores) : (PagedList<PickupStore>?) -> Unit {
    override fun invoke(list: PagedList<PickupStore>?) {
        if (list == null) return
        CoroutineScope(Dispatchers.Main).launch { StoreListLoad(stores, list) }
    }
}
