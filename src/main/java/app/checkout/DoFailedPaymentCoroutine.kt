/*
 * Waits 800 milliseconds, then finishes the failed payment flow.
 */
package app.checkout

import com.galtenix.app.ui.checkout.PaymentWebFragment
import kotlinx.coroutines.delay

internal suspend fun PaymentWebFragment.doFailedPaymentCoroutine() {
    delay(800L)
    finishFailedPayment()
}
