/*
 * Shows a store's info bubble over an osmdroid map marker. Opening it remembers the marker, makes
 * the bubble image visible, loads the store thumbnail and attaches a click handler; closing it
 * asks that same marker to close its window.
 */
package app.location

import android.view.View
import android.widget.ImageView
import com.galtenix.app.R
import com.galtenix.app.vo.store.PickupStore
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow as MarkerInfoWindowBase
import org.osmdroid.views.overlay.Marker
import app.click.ClickDispatcher as ClickDispatcherHolder
import app.store.StoreListenerHolder
import app.ui3.ViewUtils
import org.osmdroid.views.MapView

class StoreMarkerInfoWindow(
    mapView: MapView,
    val store: PickupStore?
) : MarkerInfoWindowBase(R.layout.item_store_info_window, mapView) {

    lateinit var marker: Marker
    lateinit var storeImage: ImageView

    override fun onOpen(item: Any) {
        super.onOpen(item)
        marker = item as Marker
        storeImage = view.findViewById<View>(R.id.bubble_image) as ImageView
        storeImage.visibility = View.VISIBLE
        // Between the two branches any non-null thumbnail is loaded, an empty one included; a null
        // store or thumbnail leaves the image visible but unloaded.
        if (store != null && !store.storeImageThumbnail.isNullOrEmpty()) {
            ViewUtils.loadOrderImage(storeImage, store.storeImageThumbnail)
        } else if (store != null && store.storeImageThumbnail != null){
            ViewUtils.loadOrderImage(storeImage, store.storeImageThumbnail)
        }
        storeImage.setOnClickListener(ClickDispatcherHolder(29, this))
    }

    override fun onClose() {
        super.onClose()
        // Relies on onOpen having run first, since marker is lateinit and reading it earlier
        // throws.
        if (!isOpen) marker.closeInfoWindow()
    }

    companion object {
        @JvmField
        var clickListener: StoreListenerHolder? = null
    }
}
