/*
 * Loops the order-status Lottie animation in the ready slot of the detail's status row once a
 * cancellable 1.2-second delay has passed.
 */
package app.order

import com.airbnb.lottie.LottieDrawable
import com.galtenix.app.R
import com.galtenix.app.ui.orders.OrderDetail
import kotlinx.coroutines.delay

internal suspend fun detailsStatusAnimation3(detail: OrderDetail) {
    delay(1200)
    detail.binding.statusAnimations.readyAnimation.apply {
        setPadding(0, 0, 0, 0)
        setAnimation(R.raw.anim_order_status)
        playAnimation()
        // The repeat count is set to infinite, so the animation keeps looping until something else
        // stops it.
        repeatCount = LottieDrawable.INFINITE
    }
}
