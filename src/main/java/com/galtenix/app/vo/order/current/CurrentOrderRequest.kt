/*
 * Groups a list of current orders under the single field recentOrders.
 */
package com.galtenix.app.vo.order.current

data class CurrentOrderRequest(val recentOrders: List<CurrentOrder>) {
}
