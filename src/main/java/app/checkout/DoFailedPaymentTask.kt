/*
 * invoke ignores its scope and suspends in the fragment's doFailedPaymentCoroutine, so the block
 * finishes only when that call does.
 */
package app.checkout

import com.galtenix.app.ui.checkout.PaymentWebFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch-block form of doFailedPaymentCoroutine, as PaymentWebFragment.resetPaymentView starts
 * it after a failed or expired payment (the completion argument is unused).
 */
class DoFailedPaymentCoroutine(
    private val fragment: PaymentWebFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.doFailedPaymentCoroutine()
}
