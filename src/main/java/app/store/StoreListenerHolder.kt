/*
 * Callback interface for store picks made from the map's info windows; the store passed in may be
 * null.
 */
package app.store

import com.galtenix.app.vo.store.PickupStore

/**
 * Receives a store picked on the map (a tap on a marker's info window); set on
 * StoreMarkerInfoWindow.clickListener by the Stores tab.
 */
interface StoreListenerHolder {
    fun onStoreSelected(store: PickupStore?)
}
