/*
 * Handles a submitted rider tip by putting the tip button into a "Processing..." loading state,
 * then observing a RiderTipLoader's LiveData for this order with a RiderTipObserver.
 */
package app.order

import com.galtenix.app.ui.orders.OrderDetail
import app.repository.RiderTipLoader
import app.ui3.ViewUtils2
import app.ui3.observeLiveData

class RiderTipSubmitter(private val detail: OrderDetail): (String) -> Unit {
    override fun invoke(tipAmount: String) {
        val loader = ViewUtils2.createTextViewState(detail.binding.btnRiderTip, null, "Processing...", 3)
        loader.startLoading()

        val viewModel = detail.riderViewModel.value
        // A missing order id argument falls back to 0, which is still passed to the loader.
        val orderId = detail.orderIdArg.value ?: 0
        val repository = viewModel.repository
        val liveData = RiderTipLoader(repository, orderId, tipAmount).liveData
        observeLiveData(detail, liveData, RiderTipObserver(loader, detail))
    }
}
