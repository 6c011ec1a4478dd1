/*
 * Holds two mutable osmdroid GeoPoints, a center and a north-east point, both null by default.
 */
package com.galtenix.app.vo.location

import org.osmdroid.util.GeoPoint

data class ZoomLocation(
    var centerLocation: GeoPoint? = null,
    var northEastLocation: GeoPoint? = null
)
