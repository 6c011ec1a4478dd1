/*
 * A function object fed the notify-store result: a value that is not a Resource is ignored,
 * SUCCESS and ERROR stop the indicator and update the screen, and any other status, such as
 * LOADING, changes nothing.
 */
package app.order

import app.loading.LoadingIndicator
import app.ui3.ViewUtils2
import com.galtenix.app.ui.orders.OrderDetail
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.Status

/**
 * The "I'm here" result (PUT order/{id}/notify_store): on success the button says the store was
 * notified and stays disabled; on an error the message is shown in a snackbar. The button's
 * indicator stops either way.
 */
class ReorderObserver(private val loading: LoadingIndicator?, private val detail: OrderDetail) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Resource value returns early, and the indicator keeps running.
        val resource = value as? Resource<*> ?: return
        when (resource.status) {
            Status.SUCCESS -> {
                loading?.stopLoading()
                detail.binding.btnHere.text = "Already Notified Store"
                // The button is disabled after its text changes, so the store cannot be notified
                // twice from this screen.
                ViewUtils2.disableView(detail.binding.btnHere)
            }
            Status.ERROR -> {
                loading?.stopLoading()
                // A fragment without a view skips the snackbar, but the indicator has already been
                // stopped.
                detail.view?.let { ViewUtils2.showErrorSnackbar(it, resource.msg, true, 28) }
            }
            else -> {}
        }
    }
}
