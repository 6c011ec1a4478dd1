/*
 * Holds one city as a nullable numeric id and nullable text value.
 */
package com.galtenix.app.vo.auth.address.city

data class City(
    val cityId: Int?,
    val value: String?
)
