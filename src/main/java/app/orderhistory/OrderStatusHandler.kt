/*
 * Updates the order-history screen's views to match a network status. LOADING starts the shimmer.
 * SUCCESS waits one second on the main dispatcher, then shows either the empty-orders view or the
 * order list, based on the adapter's current snapshot, and hides the progress view. ERROR hides
 * the progress view and branches on the message text. The handler can be called through handle or
 * run as a suspend function, which ignores its scope.
 */
package app.orderhistory

import android.view.View
import session.SessionManager
import app.ui3.ViewUtils2
import com.galtenix.app.R
import com.galtenix.app.vo.NetworkStatus
import com.galtenix.app.vo.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderStatusHandler(private val networkStatus: NetworkStatus?, private val fragment: HistoryOrderFragment ) : suspend (CoroutineScope) -> Unit {

    /** As a job: OrderListFragment launches the handling on the main dispatcher. */
    constructor(networkStatus: NetworkStatus?, fragment: HistoryOrderFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(networkStatus, fragment)

    /**
     * The scope is unused; handle runs at once on the caller's thread, and only the SUCCESS branch
     * launches its own coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = handle()

    fun handle() {
        // A null networkStatus yields a null status, which reaches the empty else branch and
        // changes nothing.
        when (networkStatus?.status) {
            Status.LOADING -> fragment.prgView.startShimmer()
            Status.SUCCESS -> {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1000)
                    // A null list or null snapshot counts as empty in the check below.
                    val orders = fragment.adapter.currentList?.snapshot()

                    if (orders.isNullOrEmpty()) {
                        fragment.incEmptyOrders.visibility = View.VISIBLE
                        ViewUtils2.setGoneOrInvisible(fragment.rvOrder)
                    } else {
                        ViewUtils2.setGoneOrInvisible(fragment.incEmptyOrders)
                        ViewUtils2.setGoneOrInvisible(fragment.noInternet)
                        ViewUtils2.setGoneOrInvisible(fragment.serverNotFoundView)
                        fragment.rvOrder.visibility = View.VISIBLE
                    }

                    fragment.pendingRequest?.stopLoading()
                    fragment.prgView.stopShimmer()
                    ViewUtils2.setGoneOrInvisible(fragment.prgView)
                }
            }

            Status.ERROR -> {
                fragment.prgView.stopShimmer()
                ViewUtils2.setGoneOrInvisible(fragment.prgView)
                // networkStatus cannot be null here, because its status matched ERROR.
                val msg = networkStatus.msg
                // The message is compared against localized string resources, so any other text
                // only leaves the progress view hidden.
                when (msg) {
                    fragment.requireContext().getString(R.string.unauthorized_access) -> {
                        fragment.sessionManager.track("App Session Customer")
                        SessionManager.clearSession()
                        fragment.getMainActivity()?.observeSessionData()
                        fragment.getMainActivity()?.navController?.navigate(R.id.nav_orders, null)
                        // The socket is closed only when the activity exists and reports it
                        // connected.
                        if(fragment.getMainActivity()?.apiSocket?.connected() == true){
                            fragment.getMainActivity()?.apiSocket?.close()
                        }
                    }
                    fragment.requireContext().getString(R.string.no_connection) -> fragment.showErrorMessage()
                    fragment.requireContext().getString(R.string.server_not_foud), fragment.requireContext().getString(R.string.server_something_went_wrong) -> {
                        // Both server messages share this call; the conditional only chooses which
                        // resource text to pass, always with true.
                        fragment.showErrorMessage(fragment.requireContext().getString(if (msg == fragment.requireContext().getString(R.string.server_not_foud)) R.string.server_not_foud else R.string.server_something_went_wrong), true)
                    }
                }
            }

            else -> {

            }
        }
    }
}
