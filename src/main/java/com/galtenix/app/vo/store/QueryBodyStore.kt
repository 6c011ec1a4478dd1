/*
 * Groups an optional center latitude, longitude and distance, each null by default.
 */
package com.galtenix.app.vo.store

data class QueryBodyStore(
        var centerLatitude 	:	Double? = null,
        var centerLongitude :	Double? = null,
        var distance 	    :	Double? = null
)
