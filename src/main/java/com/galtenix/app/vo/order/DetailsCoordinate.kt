package com.galtenix.app.vo.order

/**
 * Both coordinates default to null when a location is not known.
 */
data class DetailsCoordinate(
    var xlatitude: Double? = null,   // latitude coordinate
    var ylongitude: Double? = null   //  longitude coordinate
) {
}
