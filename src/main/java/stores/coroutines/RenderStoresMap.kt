/*
 * After a 100 ms pause, centers the stores map on the given point at zoom level 16. A null
 * latitude or longitude is replaced by 0.0.
 */
package stores.coroutines

import android.util.DisplayMetrics
import com.galtenix.app.ui.stores.Stores
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.osmdroid.util.GeoPoint

suspend fun CoroutineScope.RenderStoresMap(latitude: Double?, longitude: Double?, stores: Stores) {
    delay(100)
    val point = GeoPoint(
        latitude ?: 0.0,
        longitude ?: 0.0
    )
    stores.mapController.setZoom(16)
    stores.mapController.setCenter(point)
    val dm: DisplayMetrics = stores.resources.getDisplayMetrics()
    // map width in scaled pixels; the result is not used
    val density: Float = stores.binding.map.width.toFloat()
    density / dm.scaledDensity
}
