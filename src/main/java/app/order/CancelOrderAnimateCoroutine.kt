/*
 * Waits a cancellable 1.2 seconds, then shows the order detail's cancelled status.
 */
package app.order

import com.galtenix.app.ui.orders.OrderDetail
import kotlinx.coroutines.delay

internal suspend fun cancelOrderAnimate(detail: OrderDetail) {
    delay(1200)
    detail.showCancelledStatus()
}
