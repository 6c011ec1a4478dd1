/*
 * Selects the pickup tab, then submits the given paged list to the store adapter. The async block
 * just returns the list that was passed in.
 */
package stores.coroutines

import androidx.paging.PagedList
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.store.PickupStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.StoreListLoad(stores: Stores, storeResult: PagedList<PickupStore>) {
    stores.mainActivity3?.selectPickupTab()
    val resp = async { storeResult }
    val result = resp.await()
    stores.storeAdapter.submitList(result)
}
