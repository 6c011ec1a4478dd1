/*
 * Reacts to each non-null filter result by starting FilterEmptyStateUpdate in a main-thread
 * coroutine.
 */
package pickup

import androidx.paging.PagedList
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.store.PickupStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stores.coroutines.FilterEmptyStateUpdate

/**
 * Observer of FilterViewModel.filterResult (the stores of the chosen filter choices): once the
 * list has settled, the filter result state (the list, or the empty state with "Try another
 * filter") is shown through FilterEmptyStateUpdate.
 */
class FilterResultObserver(val stores: Stores) : (PagedList<PickupStore>?) -> Unit {
    override fun invoke(list: PagedList<PickupStore>?) {
        // A null result leaves the screen as it is.
        if (list == null) return
        // The list itself is not passed on; the update works from the Stores screen's own state.
        // Each emission starts its own coroutine.
        CoroutineScope(Dispatchers.Main).launch { FilterEmptyStateUpdate(stores) }
    }
}
