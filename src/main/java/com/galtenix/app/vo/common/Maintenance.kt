/*
 * Holds a maintenance string and store city names, empty by default.
 */
package com.galtenix.app.vo.common

data class Maintenance(
    val maintenance: String?,
    val storeCities: List<String>? = ArrayList()
)
