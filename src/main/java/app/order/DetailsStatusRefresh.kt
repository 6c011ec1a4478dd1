/*
 * Suspends for 1.2 seconds and then switches the order detail to its cancelled status.
 */
package app.order

import com.galtenix.app.ui.orders.OrderDetail
import kotlinx.coroutines.delay

internal suspend fun detailsStatusRefresh(detail: OrderDetail) {
    delay(1200)
    detail.showCancelledStatus()
}
