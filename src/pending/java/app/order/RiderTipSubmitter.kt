package app.order

import com.galtenix.app.ui.orders.OrderDetail
import app.repository.RiderTipLoader
import app.ui3.createTextViewState
import app.ui3.observeLiveData

/**
 * Receives the tip as entered text and passes it on unparsed.
 */
class RiderTipSubmitter(private val detail: OrderDetail): (String) -> Unit {
    override fun invoke(tipAmount: String) {
        // Shows "Processing..." on the tip button; the observer is handed this loader.
        val loader = detail.binding.btnRiderTip.createTextViewState(null, "Processing...", 3)
        loader.startLoading()

        val viewModel = detail.riderViewModel
        // A missing order id falls back to 0, and the tip is still submitted.
        val orderId = detail.orderIdArg ?: 0
        val repository = viewModel.repository
        val liveData = RiderTipLoader(repository, orderId, tipAmount).liveData
        observeLiveData(detail, liveData, RiderTipObserver(loader, detail))
    }
}
