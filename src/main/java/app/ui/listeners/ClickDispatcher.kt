/*
 * Handles clicks for several screens through one listener class. Each branch casts owner and
 * payload to the types it expects, so a listener built with a mismatched pair fails with
 * ClassCastException only when clicked. Some branches do the work themselves, such as resending a
 * verification code, checking the delete phrase or updating checkout quantity. The others forward
 * the payload to the owning adapter, dialog or snackbar.
 */
package app.ui.listeners

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment
import com.galtenix.app.ui.checkout.CheckoutFragment
import com.galtenix.app.ui.orders.OrderProductsAdapter
import com.galtenix.app.vo.checkout.payment.Card
import com.galtenix.app.vo.filter.FilterChoice
import com.galtenix.app.vo.order.OrderProduct
import com.galtenix.app.vo.product.Product
import com.galtenix.app.vo.search.SearchProduct
import com.galtenix.app.vo.store.PickupStore
import app.binding.FragmentDeleteAccountConfirmationBinding
import com.galtenix.app.repository.ResendCodeCall
import app.ui3.ViewUtils2
import app.ui.addons.DeleteAccountConfirmationFragment
import app.store.dialog.CityStoreDialog
import pickup.StoresAdapter
import app.checkout.CardListAdapter
import search.SearchProductViewHolder
import app.ui2.ProductAdapter2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Shared click listener; [type] selects which screen's action runs with [owner] and [payload].
class ClickDispatcher(val owner: Any?, val type: Int, val payload: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = owner as FPVerifyMobileFragment
                val view = payload as View
                val lblRequestNewCode = fragment.binding.lblRequestNewCode
                val loadingIndicator = ViewUtils2.createLoadingIndicator(
                    lblRequestNewCode,
                    null,
                    "Processing request for new code...",
                    3
                )
                loadingIndicator.show()
                val viewModel = fragment.viewModel
                // A missing mobile number is sent as an empty string instead of stopping the
                // request.
                val mobileNumber = fragment.mobileNumber ?: ""
                val liveData = ResendCodeCall(viewModel.repository, mobileNumber).liveData
                // Bound to the fragment's view lifecycle, so results stop arriving once its view
                // is destroyed.
                liveData.observe(
                    fragment.viewLifecycleOwner,
                    androidx.lifecycle.Observer { VerifyStatusObserver(loadingIndicator, fragment, view).invoke(it) }
                )
            }
            1 -> {
                val dialog = owner as DeleteAccountConfirmationFragment
                val binding = payload as FragmentDeleteAccountConfirmationBinding
                if (!ViewUtils2.isFieldInvalid(dialog.binding.etDelete, null, 7)) {
                    // Validity is checked on the dialog's own binding but the text is read from
                    // the payload binding. The match is exact and case-sensitive, so "Permanently
                    // delete" reports false and leaves the dialog open.
                    val confirmed = ViewUtils2.textOf(binding.etDelete) == "permanently delete"
                    val onResult = dialog.onResult
                    if (confirmed) {
                        onResult(true)
                        dialog.dismiss()
                    } else {
                        onResult(false)
                    }
                }
            }
            2 -> {
                val dialog = owner as CityStoreDialog
                val choice = payload as FilterChoice
                // Dismisses first, then tells the shared static listener; with no listener set,
                // the choice is dropped.
                dialog.dismiss()
                CityStoreDialog.listener?.onChoiceSelected(choice)
            }
            3 -> (owner as CardListAdapter).onCardClick(payload as Card)
            4 -> {
                val fragment = owner as CheckoutFragment
                val quantity = payload as Ref.IntRef
                GlobalScope.launch(Dispatchers.Main) {
                    // The quantity is read when the coroutine runs, not at click time, and
                    // GlobalScope does not cancel it if the fragment goes away.
                    fragment.updateQuantity(quantity.element)
                }
            }
            // A null payload throws NullPointerException here and in type 6.
            5 -> (owner as OrderProductsAdapter).onClick.invoke((payload as OrderProduct?)!!)
            6 -> (owner as SearchProductViewHolder).onClick((payload as SearchProduct?)!!)
            // In types 7 and 8 the position is -1 when the list is null or lacks the payload,
            // which is passed on as given, null included.
            7 -> (owner as ProductAdapter2).let { it.onItemClick(payload as Product?, it.currentList?.indexOf(payload) ?: -1) }
            8 -> (owner as StoresAdapter).let { it.onStoreClick(payload as PickupStore?, it.currentList?.indexOf(payload) ?: -1) }
            else -> {
                // Every other type, negatives included, lands here; a null action still dismisses
                // the snackbar, and the action runs before the dismissal.
                val action = owner as (() -> Unit)?
                val snack = payload as Snackbar
                action?.invoke()
                snack.dismiss()
            }
        }
    }
}
