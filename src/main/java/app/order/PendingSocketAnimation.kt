package app.order

import com.airbnb.lottie.LottieDrawable
import com.galtenix.app.R
import com.galtenix.app.ui.orders.OrderDetail
import kotlinx.coroutines.delay

internal suspend fun pendingSocketAnimation(detail: OrderDetail) {
    // After a cancellable 1.2 s delay, loops the status animation in the pending slot.
    delay(1200)
    detail.binding.statusAnimations.pendingAnimation.apply {
        setPadding(0, 0, 0, 0)
        setAnimation(R.raw.anim_order_status)
        playAnimation()
        repeatCount = LottieDrawable.INFINITE
    }
}

/**
 * The pending step's animation as a job to launch (the order socket's "seen" event starts it on an
 * open order detail).
 */
class PendingSocketAnimation(
    private val detail: OrderDetail,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = pendingSocketAnimation(detail)
}
