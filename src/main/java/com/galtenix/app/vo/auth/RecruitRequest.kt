package com.galtenix.app.vo.auth

/**
 * customers list request
 */
data class RecruitRequest(
    val recruits: List<Recruit>?
)
