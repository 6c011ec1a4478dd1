/*
 * Device record pairing an id and role with a player id; all nullable.
 */
package com.galtenix.app.vo.auth

data class Device(
    val id: Int?,
    val role: String?,
    val playerId: String?
)
