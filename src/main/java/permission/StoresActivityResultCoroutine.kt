/*
 * Handles the map of permission names to grant results. Denial only shows a panel. On a grant,
 * lastKnownLocation picks the newest fix across the enabled providers, and that fix is saved to
 * SessionManager's preferences as Gson JSON. The fix is then handed to the Geocoder, which calls
 * back into CityNameResolver later, while this method has already returned. Every path ends in a
 * StoresFilterNameCallback call, either here with null or from the resolver.
 */
package permission

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.activity.result.ActivityResultCallback
import app.ui3.CityNameResolver
import com.galtenix.app.ui.stores.Stores
import com.galtenix.app.vo.location.CurrentLocation
import com.google.gson.Gson
import session.SessionManager
import stores.coroutines.StoresFilterNameCallback

/**
 * Result of the Stores tab's location permission request (kind is the request's number, 8 for
 * the Stores tab). Denied: the no-permission panel shows (open settings / continue without
 * location). Granted: the last known position is saved as the current location and turned into a
 * city name by the Geocoder (CityNameResolver), which selects that city's delivery area through
 * StoresFilterNameCallback; without a position or a Geocoder the name is null, so the saved area
 * is used or the city list opens.
 */
class StoresActivityResultCoroutine(val kind: Int, val stores: Stores) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // The result can arrive after the tab's view is gone; the binding is not touched then.
        if (stores.view == null) return
        // One granted entry is enough. For example, coarse granted and fine denied counts as
        // granted.
        val granted = result.values.any { it }
        if (!granted) {
            stores.binding.llNoPermission.visibility = View.VISIBLE
            return
        }
        stores.binding.llNoPermission.visibility = View.GONE
        val callback = StoresFilterNameCallback(stores)
        val context = stores.requireContext()
        val location = lastKnownLocation(context)
        // Geocoder.isPresent is false when the device has no geocoding service; the null-name path
        // is taken then as well.
        if (location == null || !Geocoder.isPresent()) {
            callback.invoke(null)
            return
        }
        val current = CurrentLocation(location.latitude, location.longitude)
        // The position is saved before the city lookup starts, so it is kept whatever the lookup
        // returns.
        SessionManager.editor.putString(SessionManager.KEY_CURRENT_LOCATION, Gson().toJson(current))
        SessionManager.editor.apply()
        // This listener form of getFromLocation returns at once and later delivers at most one
        // address to CityNameResolver.
        Geocoder(context).getFromLocation(location.latitude, location.longitude, 1, CityNameResolver(callback))
    }

    /**
     * Lint cannot see that this runs only after a grant, hence the suppression.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(context: Context): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            // Only enabled providers are asked, and providers with no fix drop out. For example, a
            // GPS fix with time 1000 and a network fix with time 2000 give the network fix. With
            // no fixes at all, the result is null.
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
