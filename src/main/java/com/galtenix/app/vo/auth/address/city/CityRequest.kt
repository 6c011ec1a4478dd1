/*
 * Wraps a non-null list of City entries under the property cities.
 */
package com.galtenix.app.vo.auth.address.city

data class CityRequest(
    val cities: List<City>
)
