package com.galtenix.app.vo.auth

/**
 * Wraps CyvozaHistory entries; the list itself may be null, not just empty.
 */
data class CyvozaHistoryRequest(
    val transactions: List<CyvozaHistory>?
)
