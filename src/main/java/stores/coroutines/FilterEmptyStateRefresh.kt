/*
 * After an 800 ms pause, hides the shimmer and switches the stores screen between its store list
 * and its not-found view, depending on whether the adapter's current list has items, then selects
 * the pickup tab.
 */
package stores.coroutines

import com.galtenix.app.ui.stores.Stores
import extensions.setGoneOrInvisible
import extensions.setVisibleIfTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.FilterEmptyStateRefresh(stores: Stores) {
    delay(800L)
    stores.hideShimmer()
    // When the list is null, currentList?.isNotEmpty() passes null rather than false to
    // setVisibleIfTrue.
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
}
