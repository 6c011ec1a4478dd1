package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.loading.NullableLiveData
import app.repository.CardRepository
import app.repository.CheckoutFeeFetch
import app.repository.CurrentOrdersPager
import app.repository.FeeFetch
import app.repository.HistoryOrdersPager
import com.galtenix.app.vo.PagedResource
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.checkout.fee.Fee

class OrderViewModel(private val orderRepo: CardRepository) : ViewModel(){

    val pageTrigger = MutableLiveData<Int>()
    val itemTrigger = MutableLiveData<Int>()


    /**
     * Each posted page number builds a new pager. Through switchMap, pages and pageStatus follow
     * only the latest one.
     */
    private val pageResources: LiveData<PagedResource> = pageTrigger.map { page ->
        CurrentOrdersPager(orderRepo, page).pagedList
    }
    val pages = pageResources.switchMap { it.getList<OrderPair>() }
    /**
     * A pager with no status yields NullableLiveData instead.
     */
    val pageStatus = pageResources.switchMap { it.status ?: NullableLiveData() }

    private val itemResources: LiveData<PagedResource> = itemTrigger.map { page ->
        HistoryOrdersPager(orderRepo, page).pagedList
    }
    val items = itemResources.switchMap { it.getList<OrderPair>() }
    val itemStatus = itemResources.switchMap { it.status ?: NullableLiveData() }


    fun loadCoupon(id: String?) = FeeFetch(orderRepo, id).load()

    fun calculateFee(body: String): LiveData<Resource<Fee>> =
        CheckoutFeeFetch(orderRepo, body).asLiveData as LiveData<Resource<Fee>>

    /**
     * This runs every time the view model is created, so orderDao is reset before any trigger is
     * posted.
     */
    init {
        orderRepo.database.orderDao().reset()
    }

}
