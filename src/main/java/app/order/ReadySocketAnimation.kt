/*
 * After a cancellable 1.2-second wait, starts the ready-step animation looping forever, then uses
 * the service type to choose which action button the order detail shows.
 */
package app.order

import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.galtenix.app.R
import com.galtenix.app.ui.orders.OrderDetail
import kotlinx.coroutines.delay
import app.ui3.setGoneOrInvisible

internal suspend fun readySocketAnimation(detail: OrderDetail, serviceType: String) {
    delay(1200)
    detail.binding.statusAnimations.readyAnimation.apply {
        setPadding(0, 0, 0, 0)
        setAnimation(R.raw.anim_order_status)
        playAnimation()
        repeatCount = LottieDrawable.INFINITE
    }
    // Delivery orders offer "order received"; other orders offer "I'm here"
    if (serviceType == "delivery") {
        // Only the exact, case-sensitive string "delivery" reaches this branch; any other value,
        // such as "Delivery", falls to the else branch.
        detail.binding.btnOrderReceived.visibility = View.VISIBLE
        detail.binding.btnHere.setGoneOrInvisible(1)
    } else {
        detail.binding.btnOrderReceived.setGoneOrInvisible(1)
        detail.binding.btnHere.visibility = View.VISIBLE
    }
}
