/*
 * Reacts to a failed fee request by parsing the Resource's message as JSON and branching on its
 * code field. For a busy store, a logged-in user gets a notify dialog that requests a store
 * notification through the fragment's filter view model, and anyone else gets a warning.
 * Unavailable products refill the fragment's pendingIds and removedIds and pass them to the cart
 * view model's updateSoldOut. Maintenance opens a MaintenanceDialog, and any other code shows its
 * message. The class is itself a suspending function of a CoroutineScope, so it can be launched
 * directly, and invoke runs handle in that scope.
 */
package com.galtenix.app.ui.auth.address

import android.view.View
import app.cart.CartViewModel
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.checkout.fee.Fee
import app.ui.addons.MaintenanceDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import address.handlers.AddressesResultObserver
import org.json.JSONException
import org.json.JSONObject
import session.SessionManager
import app.ui3.ViewUtils2.createTextViewState
import app.ui3.observeLiveData
import app.ui3.AlertDialogs.showNotifyDialog
import java.util.Objects

/**
 * Handles an error returned for the fee request: a busy store, unavailable products,
 * maintenance, or any other message.
 */
class FeesResponseHandler(private val fragment: AddressesFragment, private val resource: Resource<Fee>) : suspend (CoroutineScope) -> Unit {

    /** As AddressesFragmentDoFees launches it (the completion argument is unused). */
    constructor(fragment: AddressesFragment, resource: Resource<Fee>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(fragment, resource)

    /**
     * Delegates to handle so the handler can run as a suspend block that receives its scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = handle(scope)

    suspend fun handle(scope: CoroutineScope) {
        try {
            // The message is turned into a string before parsing; text that is not JSON, or that
            // has no code, throws JSONException.
            val jObjError = JSONObject(resource.msg.toString())
            val code = jObjError.getString("code")

            when (code) {
                "STORE_IS_BUSY" -> {
                    try {
                        val message = jObjError.getString("message")
                        val context = jObjError.getString("context")

                        // Only a true result opens the notify dialog; any other value shows a
                        // plain warning.
                        val isLoggedIn = SessionManager.isLoggedIn()
                        if (isLoggedIn == true) {
                            // The second lambda gets the notify button, another button and the
                            // dialog. It puts them into a "Please Wait..." loading state, then
                            // observes the notification request for the fragment's selected index
                            // (0 when unset), with AddressesResultObserver holding the loading
                            // state and the dialog.
                            showNotifyDialog(fragment.requireActivity(), "$message\n\nReason:\n\n$context", {}) { btnNotify, btn, dialog ->

                                val storeId = fragment.selectedIndex.value ?: 0

                                val loading = createTextViewState(btnNotify, arrayOf<View>(btn), "Please Wait...", 1)
                                loading.startLoading()
                                observeLiveData(fragment, (fragment.filterViewModel.value as app.viewmodel.FilterViewModel).requestStoreNotification(storeId as Int), AddressesResultObserver(loading, fragment, dialog))
                            }
                        } else {
                            fragment.showWarning("$message\n\nReason:\n${jObjError.getString("context")}")
                        }
                    } catch (e: JSONException) {
                        fragment.showWarning(jObjError.getString("message"))
                    }

                }
                "HAS_UNAVAILABLE_PRODUCTS" -> {

                    fragment.showWarning(jObjError.getString("message").toString())

                    // context must be an object holding a productIds array; if either is missing,
                    // the outer catch runs after the warning has already been shown.
                    val contextArray = jObjError.getJSONObject("context")
                    val productIdsArray = contextArray.getJSONArray("productIds")
                    // Both collections are cleared so that ids from an earlier response do not
                    // carry over.
                    fragment.pendingIds.clear()
                    fragment.removedIds.clear()


                    for (i in 0 until productIdsArray.length()) {

                        val item = productIdsArray.get(i).toString()

                        // Each entry is read through its string form, so a JSON number and a
                        // numeric string both give an Int.
                        val id = item.toInt()

                        fragment.pendingIds.add(id)

                        // Every other cart item is collected as not affected
                        for (j in 0 until (fragment.cartItems?.size ?: 0)) {
                            if (fragment.cartItems?.get(j)?.productId == id) {
                                continue
                            }
                            // For cart products 1, 2 and 3 with productIds [2, 3], id 2 adds 1 and
                            // 3, then id 3 adds 1 and 2. A null cartItems adds nothing, and a null
                            // productId adds 0.
                            fragment.removedIds.add(fragment.cartItems?.get(j)?.productId ?: 0)


                        }

                    }

                    // Both deferreds only return the fragment's collections filled above, so
                    // awaiting them gives back those same objects.
                    val respIds = scope.async {
                        fragment.pendingIds

                    }

                    val respNotIds = scope.async {
                        fragment.removedIds
                    }



                    // Next, the unavailable ids are marked sold out (true), and the collected ids
                    // left after removing any unavailable id are marked available (false). In the
                    // example above only product 1 remains.
                    val ids = respIds.await()
                    val notIds = respNotIds.await()

                    Objects.toString(ids)
                    Objects.toString(notIds)

                    (fragment.feesViewModel.value as CartViewModel).updateSoldOut(ArrayList(ids), true)
                    (fragment.feesViewModel.value as CartViewModel).updateSoldOut(ArrayList(notIds.filter { it !in ids }), false)

                }
                "MAINTENANCE" -> {

                    // context.maintenance must be present as a string; its text goes into a
                    // MaintenanceDialog that is tagged with AddressesFragment's simple class name.
                    val contextArray = jObjError.getJSONObject("context")
                    val maintenance = contextArray.getString("maintenance")
                    val dialog = MaintenanceDialog(maintenance.toString())
                    dialog.show(
                        fragment.requireActivity().supportFragmentManager, AddressesFragment::class.java.simpleName
                    )
                }
                else -> fragment.showWarning(jObjError.getString("message").toString())

            }

        } catch (e1: JSONException) {

            // Any JSONException not handled inside a branch ends up here, including a missing
            // code, and the raw message is shown as is.
            fragment.showWarning(resource.msg.toString())
        }

    }


}
