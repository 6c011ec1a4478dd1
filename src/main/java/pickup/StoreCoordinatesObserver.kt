/*
 * Moves the map camera to the centre reported with the stored stores. lastCenter keeps repeated
 * emissions from re-rendering the same spot.
 */
package pickup

import android.view.View
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.store.PickupStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stores.coroutines.RenderStoresMap

/**
 * Observer of FilterViewModel.storeCoordinates (the stores kept in Room): while the list is shown,
 * the map is centred on the centre the stores response reported (x is the latitude, y the
 * longitude, as for the store markers), so the map opens over the loaded stores. A centre already
 * used is not applied again, and nothing moves while the map itself is on screen.
 */
class StoreCoordinatesObserver(val stores: Stores) : (List<PickupStore>?) -> Unit {
    private var lastCenter: Pair<Double, Double>? = null

    override fun invoke(list: List<PickupStore>?) {
        // The centre comes from the first store that carries one. A null list, or one where no
        // store has a centre, does nothing.
        val center = list?.firstNotNullOfOrNull { it.centerCoordinate } ?: return
        val latitude = center.centerX ?: return
        val longitude = center.centerY ?: return
        // This check returns before lastCenter is updated, so a centre skipped while the map was
        // visible is still applied on a later emission once the list is shown.
        if (stores.binding.mapView.visibility == View.VISIBLE) return
        // Pair equality compares values: (1.0, 2.0) arriving again is skipped, while any change in
        // either coordinate renders.
        if (lastCenter == latitude to longitude) return
        lastCenter = latitude to longitude
        CoroutineScope(Dispatchers.Main).launch { RenderStoresMap(latitude, longitude, stores) }
    }
}
