/*
 * Suspends 800 ms, then opens the socket order's detail with 1 as the second argument, where
 * refreshOrderCoroutine1 passes 0.
 */
package com.galtenix.app.ui.activity

import com.galtenix.app.vo.order.OrderSocket
import app.navigation.action.ActionToOrderDetail
import kotlinx.coroutines.delay

suspend fun refreshOrderCoroutine7(main:Main, orderSocket:OrderSocket) {
	delay(800);
	main.navController().navigate(ActionToOrderDetail(orderSocket.orderId, 1))
}
