/*
 * Turns one NetworkStatus into view changes on a CurrentOrderFragment. Loading starts the shimmer
 * placeholder. Success waits one second on the main thread, then shows either the pending list or
 * the empty view. Errors hide the placeholder and branch on the exact message text. The collector
 * keeps no state of its own: each collect() call acts only on the fragment's views and its host
 * activity.
 */
package app.orders

import android.view.View
import com.galtenix.app.R
import com.galtenix.app.vo.NetworkStatus
import com.galtenix.app.vo.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.SessionManager
import app.ui3.ViewUtils2

class CurrentOrderStatusCollector(
    private val status: NetworkStatus?,
    val fragment: CurrentOrderFragment
) {
    fun collect() {
        // A null status, or any status other than LOADING, SUCCESS or ERROR, reaches the else
        // branch and changes nothing.
        when (status?.status) {
            Status.LOADING -> {
                fragment.prgView.startShimmer()
            }

            Status.SUCCESS -> {
                // Let the list settle before deciding between the list and the empty view
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1000)
                    // A null or empty current list selects the empty view. Each branch ends with
                    // the view to hide, so only one of the list and the empty view is left
                    // visible.
                    val view = if (fragment.adapter.currentList?.snapshot()?.isNotEmpty() == true) {
                        ViewUtils2.setGoneOrInvisible(fragment.noInternet, 1)
                        ViewUtils2.setGoneOrInvisible(fragment.serverNotFoundView, 1)
                        fragment.rvPending.visibility = View.VISIBLE
                        fragment.incEmptyOrders
                    } else {
                        fragment.incEmptyOrders.visibility = View.VISIBLE
                        fragment.rvPending
                    }
                    ViewUtils2.setGoneOrInvisible(view, 1)
                    fragment.prgView.stopShimmer()
                    ViewUtils2.setGoneOrInvisible(fragment.prgView, 1)
                    // If pendingJob is null, the safe call skips stopping it.
                    fragment.pendingJob?.stopLoading()
                }

            }

            Status.ERROR -> {
                fragment.prgView.stopShimmer()
                ViewUtils2.setGoneOrInvisible(fragment.prgView, 1)
                // The message is compared for equality against the fragment's string resources. A
                // message that matches none of them leaves only the hidden placeholder.
                when (status.msg) {
                    fragment.W().getString(R.string.unauthorized_access) -> {
                        with(fragment.hostActivityLazy.value) {
                            track("App Session Customer")
                        }
                        // The session is cleared before observeSessionData and the navigation to
                        // nav_orders, so both run against the cleared session. The socket is
                        // disconnected only when it reports connected.
                        SessionManager.clearSession()
                        with(fragment) {
                            mainActivity?.observeSessionData()
                            mainActivity?.navController?.navigate(
                                R.id.nav_orders, null
                            )
                            if (mainActivity?.apiSocket?.connected() == true) {
                                mainActivity?.apiSocket?.disconnect()
                            }
                        }
                    }

                    fragment.W().getString(R.string.no_connection) -> {
                        // A lost connection calls showError with no arguments.
                        fragment.showError()
                    }

                    fragment.W().getString(R.string.server_not_foud), fragment.W().getString(
                        R.string.server_something_went_wrong
                    ) -> {
                        // The inner when passes on whichever of the two server messages matched,
                        // together with true, to showError.
                        fragment.showError(
                            when (status.msg) {
                                fragment.W().getString(R.string.server_not_foud) -> {
                                    fragment.W().getString(
                                        R.string.server_not_foud
                                    )
                                }

                                fragment.W().getString(
                                    R.string.server_something_went_wrong
                                ) -> {
                                    fragment.W().getString(
                                        R.string.server_something_went_wrong
                                    )
                                }

                                else -> {
                                    return
                                }
                            },
                            true
                        )
                    }
                }
            }

            else -> {
                return
            }
        }
    }
}
