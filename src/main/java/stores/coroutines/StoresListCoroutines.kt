/*
 * Three small bodies that capture the Stores screen, and for two of them a paged store list, when
 * they are built and pass them to a CoroutineScope extension when the coroutine runs. Each does a
 * single call, so the class a caller builds decides what happens to the screen: a first list
 * shown, a list replaced, or the empty state refreshed.
 */
package stores.coroutines

import androidx.paging.PagedList
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.store.PickupStore
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The Stores tab's coroutine bodies in the launchable form its Java observers start them in
 * (ck.a_2.h0(scope, null, new X(stores, ..., null), 3)). The continuation argument of the Java
 * callers is not used.
 */

/** A first store list (StoresResultCallback): shown through StoreListLoad. */
class StoresActivityResultCoroutine(
    val stores: Stores,
    val list: PagedList<PickupStore>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope received becomes the extension's receiver; the list is the one captured when
        // this body was built.
        scope.StoreListLoad(stores, list)
    }
}

/** A new store list (StoresEventLauncher): replaces the shown one through StoreListRefresh. */
class AddressesPresenter(
    val stores: Stores,
    val list: PagedList<PickupStore>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.StoreListRefresh(stores, list)
    }
}

/** A finished load (StoresNetworkStatusHandler, NetworkStatusObserver): FilterEmptyStateRefresh. */
class StoresRefreshCoroutine(
    val stores: Stores,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No list here: only the screen goes to the refresh.
        scope.FilterEmptyStateRefresh(stores)
    }
}
