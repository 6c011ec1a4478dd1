/*
 * Groups a list of recent HistoryOrder entries into one request value.
 */
package com.galtenix.app.vo.order.history

data class HistoryOrderRequest(
    val recentOrders: List<HistoryOrder>
)
