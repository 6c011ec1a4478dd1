package com.galtenix.app.vo.auth

/**
 * One recruit entry; customerId, fullName and earnedCyvoza may each be null.
 */
data class Recruit(
    val customerId: Int?,
    val fullName: String?,
    val earnedCyvoza: Double?
)
