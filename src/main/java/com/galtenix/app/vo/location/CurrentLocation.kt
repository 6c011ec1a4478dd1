/*
 * Holds a mutable latitude and longitude pair; both are null unless given.
 */
package com.galtenix.app.vo.location

data class CurrentLocation(
    var latitude : Double? = null,
    var longitude : Double? = null
)
