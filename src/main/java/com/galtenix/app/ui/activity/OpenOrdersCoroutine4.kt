/*
 * Shows the orders destination and tab, then opens the detail screen for the socket's order after
 * a delay.
 */
package com.galtenix.app.ui.activity

import com.galtenix.app.vo.order.OrderSocket
import app.navigation.action.ActionToOrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun openOrdersCoroutine4(main:Main, orderSocket:OrderSocket) {
	main.navController().navigate(com.galtenix.app.R.id.nav_orders,null)
	main.selectOrdersTab()
	// The Main dispatcher keeps the delayed navigate on the UI thread, and this function returns
	// before that navigate runs.
	GlobalScope.launch(Dispatchers.Main) {
		delay(800)
		main.navController().navigate(ActionToOrderDetail(orderSocket.orderId, 0))
	}
}
