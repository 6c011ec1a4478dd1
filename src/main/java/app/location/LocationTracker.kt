/*
 * Finds the device's position from the GPS and network providers' last known fixes, caches it in
 * lastLocation and saves it as JSON under the session's current-location key. Provider flags,
 * permission checks and update registration all happen inside resolveLocation. The cache lives on
 * the instance, so a later call on the same tracker can return a fix found earlier.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.galtenix.app.OrderReady
import com.galtenix.app.vo.location.CurrentLocation
import session.SessionManager

class LocationTracker {
    var locationManager: LocationManager? = null
    var lastLocation: Location? = null
    var gpsEnabled = false
    var networkEnabled = false
    private val locationListener = LocationUpdateListener()

    fun resolveLocation(context: Context): Location? {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both flags are recomputed on each call, so a provider switched off since the previous
        // call is not read.
        gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkEnabled =
            locationManager != null && (locationManager!!.isProviderEnabled((LocationManager.NETWORK_PROVIDER)))
        if (gpsEnabled || networkEnabled) {
            // GPS is read only while nothing is cached, but an enabled network provider is read on
            // every call and overwrites the GPS result when it has a last known location.
            if (gpsEnabled && lastLocation == null) {
                if (ContextCompat.checkSelfPermission(
                        OrderReady.appContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        OrderReady.appContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Fine and coarse permission must both be granted, checked against the
                    // application context rather than the one passed in; otherwise the method
                    // returns null even when lastLocation already holds an earlier fix.
                    return null
                }
                // Asks for updates at most every 60 000 ms (3 × 20 000) and only after a 5 m move;
                // the same listener instance is registered for both providers.
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    3 * 20000L,
                    5f,
                    locationListener
                )
                locationManager?.let { manager ->
                    lastLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    val location = CurrentLocation()
                    location.latitude = lastLocation?.latitude
                    location.longitude = lastLocation?.longitude
                    val json = Gson().toJson(location)
                    val editor = SessionManager.editor
                    editor.putString(SessionManager.KEY_CURRENT_LOCATION, json)
                    editor.apply()
                }
            }
            if (networkEnabled) {
                if (ContextCompat.checkSelfPermission(
                        OrderReady.appContext,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        OrderReady.appContext,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return null
                }
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    3 * 20000L,
                    5f,
                    locationListener
                )
                locationManager?.let { manager ->
                    manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let { lastLocation = it }
                    val location = CurrentLocation()
                    location.latitude = lastLocation?.latitude
                    location.longitude = lastLocation?.longitude
                    val json = Gson().toJson(location)
                    val editor = SessionManager.editor
                    // Writes the same key as the GPS branch, so when both providers run, the
                    // network result is what stays in the session.
                    editor.putString(SessionManager.KEY_CURRENT_LOCATION, json)
                    editor.apply()
                }
            }
        }
        // Null when neither provider is enabled and nothing was cached before.
        return lastLocation
    }

    class LocationUpdateListener : LocationListener {
        override fun onLocationChanged(location: Location) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }
}
