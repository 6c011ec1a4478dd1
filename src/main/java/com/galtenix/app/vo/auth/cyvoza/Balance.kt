/*
 * Holds a single nullable balance amount as a Double.
 */
package com.galtenix.app.vo.auth.cyvoza

data class Balance(
    val balance: Double?
)
