/*
 * After an 800 ms pause, hides the shimmer and the retry and location buttons, and shows the query
 * with a search message. The not-found view appears only for an empty or null list.
 */
package stores.coroutines

import com.galtenix.app.ui.stores.Stores
import extensions.setGoneOrInvisible
import extensions.setVisibleIfTrue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.SearchResultUpdate(stores: Stores, query: String) {
    delay(800L)
    stores.hideShimmer()
    stores.btnTryAgainFilter.setGoneOrInvisible()
    stores.lblMsg.text = "Try another search"
    stores.lblSearch.text = query
    stores.searchNotFoundView.setVisibleIfTrue(stores.storeAdapter.currentList.isNullOrEmpty())
    stores.btnStoreLocation.setGoneOrInvisible()
    stores.mainActivity3?.selectPickupTab()
}
