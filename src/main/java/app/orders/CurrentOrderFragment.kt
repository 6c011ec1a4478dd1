/*
 * Shows the signed-in customer's current orders in a paged list and switches between that list, a
 * shimmer, error views and an empty view as the load status changes. onViewCreated binds the views
 * and the adapter. onActivityCreated then sets the view model's page trigger, sends each page list
 * to the adapter, and passes each status to CurrentOrderStatusCollector after adjusting the
 * loading footer. A delayed coroutine waits for loading to end, then either puts the order saved
 * in SessionManager on top of the list or, once the server lists that order with a status code,
 * removes the saved entry.
 */
package app.orders

import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.di.ExtrasDialogContract
import app.loading.LoadingIndicator
import app.navigation.action.ActionToOrderDetail
import app.order.OrderViewModel
import app.paging.StaticListDataSource
import session.SessionManager
import app.ui3.getAnalytics
import app.ui3.hide
import app.ui3.observeLiveData
import app.ui3.setLinearLayoutManager
import app.ui3.showIfTrue
import com.facebook.shimmer.ShimmerFrameLayout
import com.galtenix.app.R
import com.galtenix.app.vo.Status
import com.galtenix.app.ui.activity.Main
import com.galtenix.app.vo.order.current.CurrentOrder
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CurrentOrderFragment: androidx.fragment.app.n_2(R.layout.order_fragment), ExtrasDialogContract {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built from the fragment's view model store with the injected factory, so viewModelFactory
     * must be set before this is first read.
     */
    val viewModel: OrderViewModel by ViewModelLazy(OrderViewModel::class, { viewModelStore }, { viewModelFactory }, { defaultViewModelCreationExtras })

    /**
     * Null when the host is not Main, and then order clicks do nothing.
     */
    val mainActivity: Main? by lazy { requireActivity() as? Main }

    val hostActivityLazy = lazy { getAnalytics(requireActivity()) }

    @JvmField var pendingJob: LoadingIndicator? = null

    lateinit var rvPending: RecyclerView

    private lateinit var shimmerLayout: ShimmerFrameLayout

    /** The first-load shimmer (the status collector's name). */
    val prgView: ShimmerFrameLayout get() = shimmerLayout

    lateinit var noInternet: View

    lateinit var serverNotFoundView: View

    private lateinit var lblTitle: TextView

    private lateinit var lblMsg: TextView

    private lateinit var btnRefreshServer: TextView

    lateinit var btnRefresh: Button

    lateinit var incEmptyOrders: View

    private lateinit var lblEmptyOrder: TextView

    /**
     * Scratch list for the merge below: the saved current order first, followed by a snapshot of
     * the loaded orders.
     */
    private val orders = mutableListOf<CurrentOrder>()

    private lateinit var btnOrderNow: Button

    /**
     * A click opens the order detail for that order's id, with 0 as the second argument.
     */
    val adapter = CurrentOrderAdapter { order ->
        mainActivity?.navController?.navigate(ActionToOrderDetail(order.orderId, 0))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Setting the trigger starts paging for the user's customer id, or for 0 when no user is
        // signed in.
        viewModel.pageTrigger.value = SessionManager.user?.customerId ?: 0
        observeLiveData(viewModel.pages) { pagedList ->
            adapter.submitList(pagedList)
        }
        // Footer visibility is compared before and after the new status. If it vanishes, the row
        // at index list size is removed; if it appears, it is inserted there; if it stays and the
        // status changed, the last row is redrawn. With 10 orders loaded, the footer is position
        // 10.
        observeLiveData(viewModel.pageStatus) { status ->
            val oldStatus = adapter.networkStatus
            val shouldShow = adapter.shouldShowLoadingFooter()
            adapter.networkStatus = status
            val newShouldShow = adapter.shouldShowLoadingFooter()
            if(shouldShow != newShouldShow) {
                // The loading footer sits right after the last loaded order
                if (shouldShow) {
                    adapter.notifyItemRemoved(adapter.currentList?.size ?: 0)
                } else {
                    adapter.notifyItemInserted(adapter.currentList?.size ?: 0)
                }
            } else if(newShouldShow && oldStatus != status) {
                adapter.notifyItemChanged(adapter.itemCount -1)
            }

            // The collector updates the rest of the screen for this status.
            CurrentOrderStatusCollector(status, this).collect()
        }
        // Waits 1600 ms, then polls every 100 ms until the status is no longer LOADING, so the
        // snapshot below holds the finished load.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1600)
            while (adapter.networkStatus?.status == Status.LOADING) delay(100)
            orders.clear()
            if(SessionManager.currentOrder != null) {
                // The status code of the loaded order whose id matches the saved order, or null
                // when no loaded order matches.
                val lastOrderCode = adapter.currentList?.snapshot()
                    ?.firstOrNull{ order -> order.orderId == SessionManager.currentOrder?.orderId}?.orderStatusCode
                if(lastOrderCode.isNullOrEmpty()) {
                    // The stored current order is not in the list yet, so show it on top
                    SessionManager.currentOrder?.let { orders.add(it) }
                    adapter.currentList?.snapshot()?.let { orders.addAll(it) }
                    // The page size equals the merged list's size, so the static list loads as a
                    // single page.
                    val config = PagedList.Config.Builder()
                        .setPageSize(orders.size)
                        .setEnablePlaceholders(false)
                        .build()
                    // Adapter notifications are posted to the main looper, so list updates reach
                    // the RecyclerView on the UI thread.
                    val pagedList = PagedList.Builder(StaticListDataSource(orders), config)
                        .setNotifyExecutor(Executor { command -> Handler(Looper.getMainLooper()).post(command) })
                        .setFetchExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        .build()
                    adapter.submitList(pagedList)
                    // The list and the three fallback views are shown by whether the merged list
                    // has any orders.
                    rvPending.showIfTrue(orders.isNotEmpty())
                    noInternet.showIfTrue(orders.isEmpty())
                    serverNotFoundView.showIfTrue(orders.isEmpty())
                    incEmptyOrders.showIfTrue(orders.isEmpty())

                    // The scroll waits 800 ms so the new list is applied first and the saved order
                    // shows at the top.
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(800)
                        rvPending.scrollToPosition(0)
                    }
                } else {
                    // The order is already listed with a status, so forget the stored one
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(800)
                       // Runs only when a status code was found: the saved order's preference key
                       // is removed and the scratch list is cleared.
                       lastOrderCode?.let {
                           SessionManager.currentOrderKey.let { key ->
                               SessionManager.editor
                                   .remove(key)
                                   .apply()
                               orders.clear()
                           }
                       }
                    }
                }
            }
        }

        btnRefresh.setOnClickListener { view ->
            ActionClickListener(this, 0).onClick(view)
        }

        // Sets the trigger again to reload the customer's pages after a server error.
        btnRefreshServer.setOnClickListener { view ->
            viewModel.pageTrigger.value = SessionManager.user?.customerId ?: 0
        }

        btnOrderNow.setOnClickListener { view ->
            ActionClickListener(this, 1).onClick(view)
        }
    }
    /**
     * Runs before onActivityCreated, so the lateinit views are bound before the observers and
     * click listeners use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rvPending = view.requireViewById(R.id.rv_order)
        shimmerLayout = view.requireViewById(R.id.prg_shimmer)
        noInternet = view.requireViewById(R.id.inc_no_internet)
        serverNotFoundView = view.requireViewById(R.id.inc_server_not_found)
        lblTitle = view.requireViewById(R.id.lbl_title_found)
        lblMsg = view.requireViewById(R.id.lbl_msg_found)
        btnRefreshServer = view.requireViewById(R.id.btn_refresh_server)
        btnRefresh =  view.requireViewById(R.id.btn_refresh)
        incEmptyOrders =  view.requireViewById(R.id.inc_empty_orders)
        lblEmptyOrder =  view.requireViewById(R.id.lbl_order)
        btnOrderNow =  view.requireViewById(R.id.btn_order_now)

        rvPending.setLinearLayoutManager()
        rvPending.adapter = adapter
        lblEmptyOrder.text =  "No Current Orders"
    }

    /**
     * Hides the list and the empty view, shows either the server error or the no-internet view,
     * and dismisses pendingJob. Title and message are written only for the server error view.
     */
    fun showError(
        title: String? = "Ooops!",
        message: String = "",
        serverNotFound: Boolean = false) {
        rvPending.hide()
        incEmptyOrders.hide()
        serverNotFoundView.showIfTrue(serverNotFound)
        noInternet.showIfTrue(!serverNotFound)
        pendingJob?.dismiss()
        if (serverNotFound) {
            lblTitle.text = title
            lblMsg.text = message
        }
    }

    /** The server error view with this message (the status collector's call). */
    fun showError(message: String, serverNotFound: Boolean) = showError("Ooops!", message, serverNotFound)

    companion object {
        const val UNUSED_CODE = 0
    }
}
