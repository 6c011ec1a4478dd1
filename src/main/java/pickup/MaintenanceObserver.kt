/*
 * Decides whether a maintenance signal should show the dialog for the delivery area currently
 * selected.
 */
package pickup

import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.common.Maintenance
import com.google.gson.Gson
import session.SessionManager

/**
 * Observer of FilterViewModel.maintenance (the saved maintenance mode, read again whenever the
 * delivery area changes). In maintenance mode it reads the saved maintenance answer
 * (KEY_MAINTENANCE, written when Main loads GET maintenance) and shows the maintenance dialog
 * when the saved delivery area is one of the listed store cities, or at once when no cities are
 * listed.
 */
class MaintenanceObserver(val stores: Stores) : (Boolean?) -> Unit {
    override fun invoke(active: Boolean?) {
        // False or null does nothing.
        if (active != true) return
        // An empty saved string makes Gson return null, and nothing is shown.
        val maintenance = Gson().fromJson(
            SessionManager.prefs.getString(SessionManager.KEY_MAINTENANCE, ""),
            Maintenance::class.java
        ) ?: return
        val cities = maintenance.storeCities
        // A null or empty city list means the maintenance applies everywhere. With cities listed,
        // there must be a selected area: for ["A","B"], "B" shows the dialog, while "C" or no
        // selection shows nothing.
        if (!cities.isNullOrEmpty()) {
            val city = SessionManager.selectedFilterChoice()?.filterChoiceName ?: return
            if (cities.none { it == city }) return
        }
        stores.showMaintenanceDialog(maintenance.maintenance.toString())
    }
}
