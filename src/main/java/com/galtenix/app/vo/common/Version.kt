/*
 * Holds a version string and a nullable maintenance flag.
 */
package com.galtenix.app.vo.common

data class Version(
    val version:String?,
    val maintenance: Boolean?
)
