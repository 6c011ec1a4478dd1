/*
 * Exposes current and history orders as paged live data: each page number reaching a trigger
 * builds a new pager, and switchMap keeps observers on the latest pager's list and status. Fee
 * lookups build a new fetch on each call.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.loading.NullableLiveData
import app.repository.ServiceHolder
import app.repository.CheckoutFeeFetch
import app.repository.CurrentOrdersPager
import app.repository.FeeFetch
import app.repository.HistoryOrdersPager
import com.galtenix.app.vo.PagedResource
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.checkout.fee.Fee
import com.galtenix.app.vo.order.current.CurrentOrder
import com.galtenix.app.vo.order.history.HistoryOrder

class OrderViewModel(private val orderRepo: ServiceHolder) : ViewModel(){

    /** The order repository (order API and database) under the names the screens read. */
    val repository: ServiceHolder get() = orderRepo
    @JvmField val orderRepository: ServiceHolder = orderRepo
    val paymentRepository: ServiceHolder get() = orderRepo
    val serviceHolder: ServiceHolder get() = orderRepo

    @JvmField val pageTrigger = androidx.lifecycle.a0_2<Int>()
    @JvmField val itemTrigger = androidx.lifecycle.a0_2<Int>()


    /**
     * Each emitted page number creates a new CurrentOrdersPager, and no earlier pager is reused.
     */
    private val pageResources: LiveData<PagedResource<CurrentOrder>> = pageTrigger.map { page ->
        CurrentOrdersPager(orderRepo, page).pagedList
    }
    val pages = pageResources.switchMap { it.list }
    /**
     * A pager with a null status yields an empty NullableLiveData, so pageStatus still has a
     * source to switch to.
     */
    val pageStatus = pageResources.switchMap { it.status ?: NullableLiveData() }

    private val itemResources: LiveData<PagedResource<HistoryOrder>> = itemTrigger.map { page ->
        HistoryOrdersPager(orderRepo, page).pagedList
    }
    @JvmField val items = itemResources.switchMap { it.list }
    @JvmField val itemStatus = itemResources.switchMap { it.status ?: NullableLiveData() }


    /**
     * Builds and starts a new FeeFetch on each call, passing a null id through unchanged.
     */
    fun loadCoupon(id: String?) = FeeFetch(orderRepo, id).load()

    fun calculateFee(body: String): LiveData<Resource<Fee>> =
        CheckoutFeeFetch(orderRepo, body).asLiveData as LiveData<Resource<Fee>>

    init {
        // Runs on construction, before either trigger has fired, so the order DAO is reset each
        // time this view model is created.
        orderRepo.db.orderDao().reset()
    }

}
