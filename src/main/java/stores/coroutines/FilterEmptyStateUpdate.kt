/*
 * After an 800 ms pause, hides the shimmer, sets the filter, retry, not-found and list views by
 * whether the adapter list is empty, and selects the pickup tab. It then appends each listed
 * store's coordinate to stores.storeList.
 */
package stores.coroutines

import com.galtenix.app.ui.stores.Stores
import extensions.setGoneOrInvisible
import extensions.setVisibleIfTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.FilterEmptyStateUpdate(stores: Stores) {
    delay(800L)
    stores.hideShimmer()
    stores.binding.btnFilter.setVisibleIfTrue(stores.storeAdapter.currentList?.isNotEmpty())
    stores.btnTryAgainFilter.setVisibleIfTrue(stores.storeAdapter.currentList.isNullOrEmpty())
    stores.lblMsg.text = "Try another filter"
    stores.searchNotFoundView.setVisibleIfTrue(stores.storeAdapter.currentList.isNullOrEmpty())
    stores.binding.rvStore.setVisibleIfTrue(!stores.storeAdapter.currentList.isNullOrEmpty())
    stores.mainActivity3?.selectPickupTab()
    if (!stores.storeAdapter.currentList.isNullOrEmpty()) {
        stores.binding.lblChoiceCount.setVisibleIfTrue(stores.cartCount != 0)
    } else {
        stores.binding.lblChoiceCount.setGoneOrInvisible()
    }
    // collect the coordinates of the loaded stores
    if (!stores.storeAdapter.currentList.isNullOrEmpty()) {
        // storeList is not cleared here, so each call adds to what earlier calls appended. A null
        // entry or a missing coordinate is added as null.
        repeat(stores.storeAdapter.currentList?.size ?: 0) { i ->
            val store = stores.storeAdapter.currentList?.get(i)
            val storeCoordinate = store?.storeCoordinate
            stores.storeList.add(storeCoordinate)
        }
    }
}
