/*
 * Interprets the message of a fee Resource as JSON and acts on its code field for the address
 * screen. Unavailable products show a warning, fill the fragment's two id lists and push sold-out
 * flags to the cart view model. A busy store offers logged-in users a notification request, and
 * maintenance opens a maintenance dialog. Any other code, or text that is not the expected JSON,
 * shows the message in a warning. The class is itself a suspend function of a CoroutineScope, so a
 * caller launches it and the extension invoke runs with that scope as receiver.
 */
package com.galtenix.app.ui.auth.address

import address.handlers.AddressResultObserver
import address.handlers.NavigateCartOrBackLambda
import com.galtenix.app.R
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.checkout.fee.Fee
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.ui.addons.MaintenanceDialog
import org.json.JSONException
import org.json.JSONObject
import session.SessionManager
import app.ui3.ViewUtils2.createTextViewState
import app.ui3.observeLiveData
import app.ui3.AlertDialogs.showCustomDialog
import app.ui3.AlertDialogs.showNotifyDialog

class FeesResponseCoroutine(private val resource: Resource<Fee>, private val addressFragment: AddressFragment) : suspend (CoroutineScope) -> Unit {

    /** As FeesResultCallback launches it (the completion argument is unused). */
    constructor(resource: Resource<Fee>, addressFragment: AddressFragment, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(resource, addressFragment)

    /**
     * Runs the handler with the launching scope as receiver, so the async blocks below become
     * children of that scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.run { invoke() }

    @JvmName("handleResponse")
    suspend operator fun CoroutineScope.invoke() {
            val addressFragment = addressFragment
            try {
                // A JSONException from parsing or from a missing code, message or context key goes
                // to the outer catch.
                val resObj = JSONObject(resource.msg.toString())
                when (resObj.getString("code")) {
                    "HAS_UNAVAILABLE_PRODUCTS" -> {
                        showCustomDialog(
                            addressFragment.requireActivity(),
                            R.raw.anim_warning_update,
                            resObj.getString("message")
                                .toString(),
                            "",
                            "OK",
                            false,
                            NavigateCartOrBackLambda(addressFragment, true)
                        )
                        // Both lists are rebuilt from scratch: selectedStoreIds gets each
                        // unavailable id, and selectedStoreIds2 gets, per unavailable id, every
                        // cart product id that differs from it. E.g. cart [1,2,3] with productIds
                        // [1,2] gives [1,2] and [2,3,1,3].
                        val productIds =
                            resObj.getJSONObject("context").getJSONArray("productIds")
                        addressFragment.selectedStoreIds.clear()
                        addressFragment.selectedStoreIds2.clear()
                        val productIdSize = productIds.length()
                        for (i in 0 until productIdSize) {
                            // Ids sent as numbers or numeric strings both parse; a non-numeric
                            // entry throws NumberFormatException, which neither JSONException
                            // catch handles.
                            val productId = productIds.get(i).toString().toInt()
                            addressFragment.selectedStoreIds.add(productId)

                            // Iterate through the cart items by index
                            val size = addressFragment.cartItems?.size ?: 0
                            var index = 0
                            while (index < size) {
                                // With no cart items, size is 0 and this loop adds nothing,
                                // leaving selectedStoreIds2 empty.
                                if (addressFragment.cartItems?.get(index)?.productId != productId) {
                                    // Add the cart items whose product id differs from this one
                                    addressFragment.selectedStoreIds2.add(
                                        addressFragment.cartItems?.get(index)?.productId ?: 0
                                    )
                                }
                                index++
                            }
                        }

                        // Launch each async operation using async and await
                        val deferred1 = async {

                            addressFragment.selectedStoreIds

                        }

                        val deferred2 = async {

                            addressFragment.selectedStoreIds2

                        }



                        // Wait for both async operations to complete and retrieve the results
                        val result1 = deferred1.await()
                        // Both deferreds return the fragment's own list objects, and ArrayList
                        // passes copies to the view model. The second call drops ids already in
                        // result1, so the example flags 1 and 2 as true and sends [3,3] as false,
                        // keeping duplicates.
                        val result2 = deferred2.await()

                        (addressFragment.deliveryFeeViewModel.value as app.cart.CartViewModel).updateSoldOut(ArrayList(result1), true)
                        (addressFragment.deliveryFeeViewModel.value as app.cart.CartViewModel).updateSoldOut(ArrayList(result2.filter { it !in result1 }), false)

                    }
                    "STORE_IS_BUSY" -> {
                        try {
                            val returnMessage =
                                resObj.getString("context")
                                    .toString()
                            // The == true test sends anything other than true, including null, to
                            // the plain warning, which offers no notification request.
                            if (SessionManager.isLoggedIn() == true) {
                                // Pressing OK puts the button into a waiting state and observes
                                // the notification request for the fragment's storeId, or 0 when
                                // it is null. AddressResultObserver gets the result together with
                                // the button and the dialog.
                                showNotifyDialog(addressFragment.requireActivity(), "${resObj.getString("message")}\n\nReason:\n\n$returnMessage", callBackCancel = {
                                }, callBackOK = { btn, btn2, dialog ->
                                    val storeId = addressFragment.storeId
                                    val waitBtn = createTextViewState(
                                        btn,
                                        arrayOf(btn2), "Please Wait...", 1
                                    )
                                    waitBtn.startLoading()

                                    observeLiveData(addressFragment,
                                        (addressFragment.mapViewModel.value as app.viewmodel.FilterViewModel).requestStoreNotification(storeId ?: 0),
                                        AddressResultObserver(waitBtn, addressFragment, dialog)
                                    )

                                })
                            } else {
                                addressFragment.showWarningDialog("${resObj.getString("message")}\n\nReason:\n${resObj.getString("context")}")
                            }
                        } catch (e: JSONException) {
                            // Reached when context is absent; if message is absent too, the
                            // exception thrown here is caught by the outer catch.
                            addressFragment.showWarningDialog(resObj.getString("message").toString())
                        }
                    }
                    "MAINTENANCE" -> {
                        // A missing context object or maintenance key throws JSONException here,
                        // so the outer catch shows the raw text instead of the dialog.
                        val mm =
                            MaintenanceDialog(
                                resObj.getJSONObject("context")
                                    .getString("maintenance")
                                    .toString()
                            )
                        mm.show(addressFragment.requireActivity().supportFragmentManager, "AddressFragment")
                    }
                    else -> {
                        addressFragment.showWarningDialog(resObj.getString("message").toString())
                    }
                }
            } catch (e: JSONException) {
                // Also covers messages that are not JSON at all, so the user still sees the text
                // as received.
                addressFragment.showWarningDialog(resource.msg.toString())
            }

    }
}
