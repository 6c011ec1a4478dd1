/*
 * Holds the rider-tracking steps of the order map. Two coroutine bodies emit the same kind of
 * request on the order socket, built by riderLocationRequest, with get set to true to start
 * updates and false to stop them. The start body also adds the update handler and the stop body
 * removes handling of that event. A runnable fits the map to the route points. Each socket body
 * does nothing when the activity is not available or has no socket.
 */
package ridermap

import app.profile.RiderTipCallback
import com.galtenix.app.ui.activity.Main
import com.galtenix.app.ui.orders.rider.RiderMapFragment
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView

/** The payload asking the order socket to start (true) or stop (false) the rider's position updates. */
private fun riderLocationRequest(fragment: RiderMapFragment, get: Boolean): JSONObject {
    val request = JSONObject()
    // With no order detail the value is null, and JSONObject.put with a null value leaves orderId
    // out, so only the get flag is sent.
    request.put("orderId", fragment.orderDetail?.orderId)
    request.put("get", get)
    return request
}

/**
 * The cast with as Main? turns a null value into null but throws if the value is some other
 * activity type.
 */
private fun RiderMapFragment.main(): Main? = mainActivity.value as Main?

/**
 * Once the map is built: asks the order socket for the rider's position and follows its updates
 * (riderLocationUpdate, through RiderTipCallback kind 2 to the map's rider marker).
 */
class RiderMapViewCreatedCoroutine(
    private val fragment: RiderMapFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An early return here means no request is emitted and no handler is added.
        val socket = fragment.main()?.apiSocket ?: return
        socket.emit(Main.CUSTOMER_GET_RIDER_LOCATION_EVENT, riderLocationRequest(fragment, true))
        socket.on(Main.RIDER_LOCATION_UPDATE_EVENT, RiderTipCallback(fragment, 2))
    }
}

/** When the map screen goes: stops the rider's position updates and their handling. */
class RiderMapStartCoroutine(
    private val fragment: RiderMapFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val socket = fragment.main()?.apiSocket ?: return
        socket.emit(Main.CUSTOMER_GET_RIDER_LOCATION_EVENT, riderLocationRequest(fragment, false))
        socket.off(Main.RIDER_LOCATION_UPDATE_EVENT)
    }
}

/**
 * Runs once the map is laid out: zooms to the box around the order and the rider (the fragment's
 * routePoints); a single point or none leaves the centre and zoom as they are.
 */
class RiderMapPostRunnable(private val fragment: RiderMapFragment) : Runnable {
    override fun run() {
        val points = fragment.routePoints
        // Fewer than two points cannot span a box, so the map keeps its centre and zoom; two
        // points, the order and the rider, give a box with their extreme latitudes and longitudes
        // as corners.
        if (points.size < 2) return
        // A null binding, or a mapView that is not an osmdroid MapView, ends the run without
        // zooming.
        val mapView = fragment.binding?.mapView as? MapView ?: return
        val box = BoundingBox.fromGeoPoints(points)
        // The true argument animates the move to the box.
        mapView.zoomToBoundingBox(box, true)
    }
}
