/*
 * Plays the shared order-status Lottie animation, looping forever, in the pending slot of the
 * detail screen's status row.
 */
package app.order

import com.airbnb.lottie.LottieDrawable
import com.galtenix.app.R
import com.galtenix.app.ui.orders.OrderDetail
import kotlinx.coroutines.delay

internal suspend fun detailsStatusAnimation1(detail: OrderDetail) {
    // If the caller's coroutine is cancelled during this wait, the view is left unchanged.
    delay(1200)
    detail.binding.statusAnimations.pendingAnimation.apply {
        setPadding(0, 0, 0, 0)
        setAnimation(R.raw.anim_order_status)
        playAnimation()
        repeatCount = LottieDrawable.INFINITE
    }
}
