/*
 * Carries a pair of coordinates and the screen from the moment the toggle builds it until the
 * coroutine runs, then makes one map call.
 */
package stores.coroutines

import com.galtenix.app.ui.stores.Stores
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the map/list toggle when the map opens: centres the map on the saved current
 * location (latitude, longitude; 0.0 when unknown) through RenderStoresMap. The continuation
 * argument of the Java callers is not used.
 */
class StoresNearbyCoroutine(
    val latitude: Double?,
    val longitude: Double?,
    val stores: Stores,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Either coordinate may be null; both pass on unchanged, with no default applied here.
        scope.RenderStoresMap(latitude, longitude, stores)
    }
}
