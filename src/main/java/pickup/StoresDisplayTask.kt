/*
 * Chooses which end-of-load state the Stores tab renders, based on the given text.
 */
package pickup

import com.galtenix.app.ui.stores.Stores
import kotlinx.coroutines.CoroutineScope
import stores.coroutines.FilterEmptyStateUpdate
import stores.coroutines.SearchResultUpdate

/**
 * Renders a finished store load on the Stores tab: with a search text, the search result state
 * (SearchResultUpdate); without one, the filter result state (FilterEmptyStateUpdate). Both wait
 * for the list to settle, hide the shimmer and show the empty state when nothing came back.
 */
class StoresDisplayTask(val stores: Stores, val data: String?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty text both take the filter path.
        val query = data
        if (!query.isNullOrEmpty()) {
            // Both updates run inside the caller's coroutine scope, so they are cancelled with it.
            scope.SearchResultUpdate(stores, query)
        } else {
            scope.FilterEmptyStateUpdate(stores)
        }
    }
}
