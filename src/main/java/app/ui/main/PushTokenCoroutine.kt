/*
 * A coroutine body that waits, rechecks its conditions, and retries the push subscription through
 * Main. The waiting is done by delay inside a suspend lambda, which is started in the caller's
 * continuation.
 */
package app.ui.main

import com.galtenix.app.ui.activity.Main
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched by PushSubscriptionObserver when registering the device's push subscription failed:
 * after a pause it tries again with the device's current player id (falling back to the token that
 * failed), at most MAX_ATTEMPTS times per Main and only while Main is alive and a customer is
 * signed in. Nothing is saved and no message is shown for the failure itself.
 */
class PushTokenCoroutine(
    private val activity: Main,
    private val token: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The pause happens inside a suspend lambda. invoke can therefore return the suspension
        // marker at delay and let the launched coroutine resume afterwards.
        val body: suspend () -> Unit = {
            delay(RETRY_DELAY_MS)
            if (!activity.isFinishing && !activity.isDestroyed && activity.pushAttempts < MAX_ATTEMPTS &&
                session.SessionManager.getUser()?.token != null && !token.isNullOrEmpty()
            ) {
                activity.subscribePush()
            }
        }
        // Without interception the body starts on the calling thread and runs until delay suspends
        // it; later it resumes under the caller's continuation.
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        /**
         * 30,000 ms, which is 30 seconds.
         */
        const val RETRY_DELAY_MS = 30_000L
        /**
         * Compared with Main's pushAttempts: a retry happens only while that count is below 3.
         */
        const val MAX_ATTEMPTS = 3
    }
}
