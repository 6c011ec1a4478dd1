/*
 * Ends a retry's loading state on the refresh button once loading stops.
 */
package pickup

import com.galtenix.app.ui.stores.Stores

/**
 * Observer of FilterViewModel.loading: when a load ends (false), the refresh button's loading
 * state started by a retry (Stores.progressHelper) is stopped and dropped.
 */
class LoadingObserver(val stores: Stores) : (Boolean?) -> Unit {
    override fun invoke(loading: Boolean?) {
        // Null counts as ended. The helper is then nulled, so a repeated false does nothing
        // through the safe call.
        if (loading != true) {
            stores.progressHelper?.stopLoading()
            stores.progressHelper = null
        }
    }
}
