/*
 * Selects the pickup tab first, then passes the supplied paged list to the store adapter. The
 * awaited async block yields that same list unchanged.
 */
package stores.coroutines

import androidx.paging.PagedList
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.store.PickupStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.StoreListRefresh(stores: Stores, storeResult: PagedList<PickupStore>) {
    stores.mainActivity3?.selectPickupTab()
    val resp = async { storeResult }
    val result = resp.await()
    stores.storeAdapter.submitList(result)
}
