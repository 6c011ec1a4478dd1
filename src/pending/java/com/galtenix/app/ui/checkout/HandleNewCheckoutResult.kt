/*
 * Interprets a checkout result whose msg holds a JSON error (code, context, message) and reacts to
 * each code with a dialog, a snackbar or navigation. For unavailable options, extras or products,
 * confirming removal deletes the listed ids, reloads the cart and builds a fresh checkout request
 * from the fragment's location, order type and payment fields. That request's result is fed back
 * into this same function, so one failure can lead to several removal rounds. Codes that only
 * carry a message, and text that does not parse as JSON, end in a warning dialog.
 */
package com.galtenix.app.ui.checkout

import app.ui.addons.MaintenanceDialog
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtenix.app.R
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.checkout.SuccessCheckout
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import session.SessionManager
import app.ui3.AlertDialogs
import app.ui3.ViewUtils2

/**
 * Each branch either handles its code fully and returns, or yields the server message for the
 * warning dialog after the when. Field reads done right away sit inside the try, so a missing key
 * or wrong type falls to the catch; dialog callbacks and observers run later and are outside it.
 */
private fun CheckoutFragment.handleNewCheckoutResult(it: Resource<SuccessCheckout>) {

        // handle checkout result
        try {
            // A null msg becomes the text "null", which is not a JSON object and so goes to the
            // catch. Example: {"code":"MINIMUM_ORDER_AMOUNT","context":{"minimumOrderAmount":500}}
            // parses and selects the minimum-amount branch.
            val excep = JSONObject(it.msg.toString())
            // The when is an expression: its value is non-null only in branches that end in a
            // getString call, and only that value reaches the let below. A result with no code key
            // throws here, and the raw msg is shown.
            when (excep.getString("code")) {
                "MAINTENANCE" -> {
                    // The reason sits under context.maintenance; if either is missing, the outer
                    // catch shows the raw msg instead of this dialog.
                    val reason = excep.getJSONObject("context").getString("maintenance")
                    val dialog = MaintenanceDialog(reason.toString())
                    // Shown on the activity's fragment manager under this tag; the return that
                    // follows keeps the warning dialog from opening on top.
                    dialog.show(requireActivity().supportFragmentManager, "CheckoutFragment")
                    return@handleNewCheckoutResult
                }
                "INSUFFICIENT_BALANCE" -> {
                    // Only the CYVOZA payment method gets the top-up dialog. Other methods fall
                    // through and show the plain server message.
                    if (paymentMethod == "CYVOZA") {
                        val context = excep.getJSONObject("context")
                        // Read before the dialog opens, so a missing or non-integer value fails
                        // now and reaches the outer catch. The captured number, for example 250,
                        // is what addFundsIntent later receives.
                        val neededBalance = context.getInt("neededBalance")
                        // show dialog that prompts cyvoza balance addition
                        AlertDialogs.showCustomWithoutMsgDialog(
                            requireActivity(),
                            R.raw.anim_warning_update,
                            excep.getString("message"),
                            requireActivity().getString(R.string.cyvoza_insufficient_msg),
                            "ADD ORBARYA",
                            "CANCEL",
                            true,
                            {
                                // Runs only when the dialog calls this first callback, after the
                                // handler has returned; the second callback is empty.
                                CyvozaTransactionsActivity.addFundsIntent(
                                    requireActivity(), neededBalance
                                )
                            },
                            { }
                        )
                        // Returning here stops the when from producing the message, so no warning
                        // dialog is stacked over this one.
                        return@handleNewCheckoutResult
                    } else {
                        excep.getString("message")
                    }
                }
                "MINIMUM_ORDER_AMOUNT" -> {
                    val context = excep.getJSONObject("context")
                    // Example: a minimumOrderAmount of 500 is formatted into the
                    // minimum_product_purchase string; a missing value throws and ends in the
                    // raw-msg dialog.
                    val amount = context.getInt("minimumOrderAmount")
                    // The snackbar needs the fragment's view; when there is none, nothing is
                    // shown, but the branch still returns.
                    view?.let { v ->
                        ViewUtils2.showErrorSnackbar(
                            v,
                            String.format(requireActivity().getString(R.string.minimum_product_purchase), amount),
                            true

                        )
                    }
                    return@handleNewCheckoutResult
                }
                "HAS_UNAVAILABLE_PRODUCT_OPTIONS" -> {
                    val _msg = excep.getString("message")
                    val excepContext = excep.getJSONObject("context")
                    // Gson reads the JSON array back as strings; the anonymous TypeToken keeps
                    // List<String> at runtime. Example: ["a1","b2"] yields two ids, removed in
                    // that order.
                    val _optionChoiceIds: List<String> = Gson().fromJson(
                        excepContext.getJSONArray("productOptionChoiceIds").toString(),
                        object : TypeToken<List<String>>() {}.type
                    )
                    // The title comes from title_order and the body from the server message; only
                    // the confirm callback does any work, and it runs after this handler has
                    // returned.
                    AlertDialogs.showCustomDialog(
                        requireActivity(), R.raw.anim_duplicate_order,
                        requireActivity().getString(R.string.title_order), _msg ?: "",
                        "Remove unavailable", true, {
                            // Runs in the fragment's lifecycleScope, so it is cancelled along with
                            // the fragment's lifecycle; the cart observer is added only after
                            // every removal call has returned.
                            lifecycleScope.launch {
                                // Ids are removed one by one in list order; an empty list removes
                                // nothing but still reloads the cart and retries checkout.
                                for (i in _optionChoiceIds.indices) {
                                    vm.removeNextCartItem(_optionChoiceIds[i])
                                }
                                ZERO_INDEX = 0
                                // LiveData delivers the current value to a new observer
                                // straight away, so an already-held COMPLETE starts the
                                // re-checkout immediately.
                                vm.loadCartItems.observe(viewLifecycleOwner) {
                                    // LOADING is ignored, and ERROR is ignored without removing
                                    // the observer, so a later COMPLETE load still starts the
                                    // checkout.
                                    when (it) {
                                        is Resource.LOADING -> {}
                                        is Resource.COMPLETE -> {
                                            // The first complete cart load alone starts the new checkout.
                                            vm.loadCartItems.removeObservers(viewLifecycleOwner)
                                            // The cart observer has already been removed, so if
                                            // the fragment has lost its activity the retry simply
                                            // ends and is not tried again.
                                            this@handleNewCheckoutResult.activity?.let { act ->
                                                sharedStatResults.reset(act)
                                                // prepare NEW checkout
                                                val digest: String = getCartItemSignedDigest(
                                                    requireActivity(), latLng1.toString()
                                                )
                                                // The digest is built first; then a null or empty
                                                // cart ends the retry, and because the cart observer
                                                // is gone, a later load does not restart it.
                                                if (it.data.isNullOrEmpty()) return@observe
                                                // sb0 collects the text sent as descLocation; what
                                                // goes into it depends on the selected order type.
                                                val sb0 = StringBuilder()
                                                // A null location shows a toast and sends no
                                                // request.
                                                if (latLng1 != null) {
                                                    // The reverse lookup returns a pair: first is the
                                                    // success flag, and second holds the result whose
                                                    // formatted text is used below.
                                                    val a = doReverseMapPPIGeoCoding2(
                                                        latLng1?.latitude, latLng1?.longitude
                                                    )
                                                    // Comparing with true makes a null flag count as a
                                                    // failed lookup.
                                                    if (a.first == true) {
                                                        when (selectedOrderType) {
                                                            // COLLECT sends only the cleaned formatted address.
                                                            Select.COLLECT -> {
                                                                sb0.append(
                                                                    removeSpecialCharacters(
                                                                        a.second?.formatted ?: ""
                                                                    )
                                                                )
                                                            }
                                                            // DELIVERY appends the cleaned address, a comma and
                                                            // a space, then the remote string looked up by the
                                                            // lowercased subregion label; for example, address
                                                            // text A and label North give "A, " followed by
                                                            // getRemoteString("north").
                                                            Select.DELIVERY -> {
                                                                sb0.append(
                                                                    removeSpecialCharacters(
                                                                        removeSpecialCharacters(a.second?.formatted ?: "")
                                                                    )
                                                                )
                                                                sb0.append(", ")
                                                                sb0.append(
                                                                    getRemoteString(
                                                                        binding.subregionTV.text.toString()
                                                                            .lowercase()
                                                                    )
                                                                )
                                                            }
                                                            // SCHEDULED sends the markerPlaceHolder text built
                                                            // from the coordinates instead of the lookup result.
                                                            Select.SCHEDULED -> sb0.append(
                                                                markerPlaceHolder(
                                                                    latLng1?.latitude, latLng1?.longitude, 9
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        requireActivity().toast("Unable to decode coordinates.", 1)
                                                    }
                                                } else {
                                                    requireActivity().toast("Please select delivery location.", 0)
                                                    return@observe
                                                }
                                                val lat = latLng1?.latitude
                                                val lng = latLng1?.longitude
                                                val descLocation = sb0.toString()
                                                // Date, time, days range and pickup reference are
                                                // sent as empty strings and the comment as "no", so
                                                // this retry carries no scheduling data.
                                                val scheduledDate = ""
                                                val scheduledTime = ""
                                                val contact = userPhone.toString()
                                                val instruction = "no"
                                                val uberPickupRef = ""
                                                // The type code is looked up from the same fixed
                                                // byte that is later sent as orderType, so both
                                                // fields name one order type; a failed lookup sends
                                                // a null typeCode.
                                                val typecode = requireActivity().typeCodeFromOrderType(
                                                    93.toByte()
                                                )?.code
                                                val daysRange = ""
                                                val x = registeredUserPaymentCardId

                                                // Order lines are read from the repository only at
                                                // this point, after the removals and the reload have
                                                // run.
                                                val orderLines = vm.CHECKOUT_REPOSITORY.getProductAddOnPairs().array
                                                val customerId = customerID
                                                val orderType = 93.toByte()
                                                val authToken = requireActivity().getUserPreference()
                                                Log.e("CartListCheckout", "Continue checkout, re-order")
                                                // paymentMethod is trimmed before sending, and
                                                // additionalData passes on whatever
                                                // selectedAdditionalData holds at this moment.
                                                vm.prepareNewCheckout(orderLines = orderLines, cardId = x, digest = digest, coordinates = doubleArrayOf(lat!!, lng!!), descLocation = descLocation, orderType = orderType, method = paymentMethod.trim(), comment = instruction, contactNumber = contact, typeCode = typecode, authToken = authToken, userId = customerId, date = scheduledDate, time = scheduledTime, scheduledDaysRange = daysRange, uberDeliveryId = uberPickupRef, additionalData = selectedAdditionalData)
                                                // A COMPLETE result goes back into this same
                                                // handler, so a second error code from the server is
                                                // handled the same way. ERROR only shows a toast.
                                                // An earlier new checkout's result observer goes first.
                                                vm.prepareNewCheckout.removeObservers(viewLifecycleOwner)
                                                vm.prepareNewCheckout.observe(viewLifecycleOwner) { it ->
                                                    when (it) {
                                                        is Resource.LOADING -> {}
                                                        is Resource.COMPLETE -> handleNewCheckoutResult(
                                                            it
                                                        )
                                                        is Resource.ERROR -> toast(it.msg.toString(), 0)
                                                    }
                                                }
                                            }
                                        }
                                        is Resource.ERROR -> {}
                                    }
                                }
                            }
                        })
                        return@handleNewCheckoutResult
                }
                "HAS_UNAVAILABLE_EXTRAS" -> {
                    // This branch repeats the option-choice flow, with the ids taken from
                    // context.extraIds instead.
                    val _msg = excep.getString("message")

                    val excepContext = excep.getJSONObject("context")
                    // A missing extraIds array throws JSONException before any dialog appears, and
                    // the outer catch then shows the raw msg.
                    val _extraIds: List<String> = Gson().fromJson(
                        excepContext.getJSONArray("extraIds").toString(),
                        object : TypeToken<List<String>>() {}.type
                    )
                    // The remove callback is again the only one that does any work; the return
                    // after the call keeps the warning dialog from also opening.
                    AlertDialogs.showCustomDialog(
                        requireActivity(), R.raw.anim_duplicate_order,
                        requireActivity().getString(R.string.title_order), _msg ?: "",
                        "Remove unavailable", true, {
                            // Removal, reset, reload and retry happen in this order within one
                            // coroutine tied to the fragment's lifecycle.
                            lifecycleScope.launch {
                                for (i in _extraIds.indices) {
                                    vm.removeNextCartItem(_extraIds[i])
                                }
                                ZERO_INDEX = 0
                                // This observer stays attached through LOADING and ERROR values
                                // and is dropped on the first COMPLETE.
                                vm.loadCartItems.observe(viewLifecycleOwner) { it ->
                                    when (it) {
                                        is Resource.LOADING -> {}
                                        is Resource.COMPLETE -> {
                                            // The first complete cart load alone starts the new checkout.
                                            vm.loadCartItems.removeObservers(viewLifecycleOwner)
                                            // A fragment without an activity ends the retry here.
                                            this@handleNewCheckoutResult.activity?.let { act ->
                                                sharedStatResults.reset(act)
                                                // prepare NEW checkout
                                                val digest: String = getCartItemSignedDigest(
                                                    requireActivity(), latLng1.toString()
                                                )
                                                // isNullOrEmpty covers both a null list and a cart
                                                // emptied by the removals; for example, removing the
                                                // cart's only item ends the flow here with no
                                                // request sent.
                                                if (it.data.isNullOrEmpty()) return@observe
                                                val sb0 = StringBuilder()
                                                // No location means a toast and no request.
                                                if (latLng1 != null) {
                                                    val a = doReverseMapPPIGeoCoding2(
                                                        latLng1?.latitude, latLng1?.longitude
                                                    )
                                                    // Only a lookup whose flag is exactly true fills the
                                                    // description.
                                                    if (a.first == true) {
                                                        // For each order type: COLLECT uses the address,
                                                        // DELIVERY adds the subregion text, and SCHEDULED
                                                        // uses the marker text.
                                                        when (selectedOrderType) {
                                                            Select.COLLECT -> {
                                                                sb0.append(
                                                                    removeSpecialCharacters(
                                                                        a.second?.formatted ?: ""
                                                                    )
                                                                )
                                                            }
                                                            Select.DELIVERY -> {
                                                                sb0.append(
                                                                    removeSpecialCharacters(
                                                                        removeSpecialCharacters(a.second?.formatted ?: "")
                                                                    )
                                                                )
                                                                // The separator and subregion text are added only
                                                                // for DELIVERY.
                                                                sb0.append(", ")
                                                                sb0.append(
                                                                    getRemoteString(
                                                                        binding.subregionTV.text.toString()
                                                                            .lowercase()
                                                                    )
                                                                )
                                                            }
                                                            Select.SCHEDULED -> sb0.append(
                                                                markerPlaceHolder(
                                                                    latLng1?.latitude, latLng1?.longitude, 9
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        requireActivity().toast("Unable to decode coordinates.", 1)
                                                    }
                                                } else {
                                                    requireActivity().toast("Please select delivery location.", 0)
                                                    return@observe
                                                }
                                                val lat = latLng1?.latitude
                                                val lng = latLng1?.longitude
                                                val descLocation = sb0.toString()
                                                val scheduledDate = ""
                                                val scheduledTime = ""
                                                val contact = userPhone.toString()
                                                val instruction = "no"
                                                val uberPickupRef = ""
                                                // Uses the same fixed order-type byte as orderType
                                                // below, which keeps the two fields consistent.
                                                val typecode = requireActivity().typeCodeFromOrderType(
                                                    93.toByte()
                                                )?.code
                                                val daysRange = ""
                                                val x = registeredUserPaymentCardId

                                                // Order lines reflect the repository after this
                                                // round's removals.
                                                val orderLines = vm.CHECKOUT_REPOSITORY.getProductAddOnPairs().array
                                                val customerId = customerID
                                                val orderType = 93.toByte()
                                                val authToken = requireActivity().getUserPreference()
                                                Log.e("CartListCheckout", "Continue checkout, re-order")
                                                // Each retry sends a full request rebuilt from the
                                                // fragment's current state.
                                                vm.prepareNewCheckout(orderLines = orderLines, cardId = x, digest = digest, coordinates = doubleArrayOf(lat!!, lng!!), descLocation = descLocation, orderType = orderType, method = paymentMethod.trim(), comment = instruction, contactNumber = contact, typeCode = typecode, authToken = authToken, userId = customerId, date = scheduledDate, time = scheduledTime, scheduledDaysRange = daysRange, uberDeliveryId = uberPickupRef, additionalData = selectedAdditionalData)
                                                // A COMPLETE result re-enters this handler, and
                                                // ERROR shows a toast.
                                                // An earlier new checkout's result observer goes first.
                                                vm.prepareNewCheckout.removeObservers(viewLifecycleOwner)
                                                // Registered again on each round, so if the server
                                                // reports unavailable extras again, removal and
                                                // retry run once more.
                                                vm.prepareNewCheckout.observe(viewLifecycleOwner) {
                                                    when (it) {
                                                        is Resource.LOADING -> {}
                                                        is Resource.COMPLETE -> handleNewCheckoutResult(
                                                            it
                                                        )
                                                        is Resource.ERROR -> toast(it.msg.toString(), 0)
                                                    }
                                                }
                                            }
                                        }
                                        is Resource.ERROR -> {}
                                    }
                                }
                            }
                        })
                    return@handleNewCheckoutResult
                }
                "HAS_UNAVAILABLE_PRODUCTS" -> {
                    // The same flow for whole products, with the ids taken from
                    // context.productIds.
                    val _msg = excep.getString("message")
                    val excepContext = excep.getJSONObject("context")
                    // Example: ["p7"] yields one id; a missing productIds array fails here and
                    // goes to the outer catch.
                    val _productIds: List<String> = Gson().fromJson(
                        excepContext.getJSONArray("productIds").toString(),
                        object : TypeToken<List<String>>() {}.type
                    )
                    // Unlike the other two branches, this one uses the server message as the
                    // dialog title and leaves the body empty.
                    AlertDialogs.showCustomDialog(
                        requireActivity(), R.raw.anim_duplicate_order,
                        _msg.toString(), "", "Remove unavailable", true, {
                            // The removals and the reload run in this coroutine after the user
                            // confirms.
                            lifecycleScope.launch {
                                for (i in _productIds.indices) {
                                    vm.removeNextCartItem(_productIds[i])
                                }
                                // proceed to create a new checkout
                                ZERO_INDEX = 0
                                // Observed only after every removal call in the loop has returned.
                                vm.loadCartItems.observe(viewLifecycleOwner) { it ->
                                    when (it) {
                                        is Resource.LOADING -> {}
                                        is Resource.COMPLETE -> {
                                            // The first complete cart load alone starts the new checkout.
                                            vm.loadCartItems.removeObservers(viewLifecycleOwner)
                                            // Needs an attached activity; otherwise the retry
                                            // stops with no request.
                                            this@handleNewCheckoutResult.activity?.let { act ->
                                                sharedStatResults.reset(act)
                                                // prepare NEW checkout
                                                val digest: String = getCartItemSignedDigest(
                                                    requireActivity(), latLng1.toString()
                                                )
                                                // Stops when the reloaded cart has no items left.
                                                if (it.data.isNullOrEmpty()) return@observe
                                                val sb0 = StringBuilder()
                                                if (latLng1 != null) {
                                                    val a = doReverseMapPPIGeoCoding2(
                                                        latLng1?.latitude, latLng1?.longitude
                                                    )
                                                    // On a failed lookup the user sees the decoding
                                                    // toast instead of a filled description.
                                                    if (a.first == true) {
                                                        when (selectedOrderType) {
                                                            Select.COLLECT -> {
                                                                sb0.append(
                                                                    removeSpecialCharacters(
                                                                        a.second?.formatted ?: ""
                                                                    )
                                                                )
                                                            }
                                                            // DELIVERY is the only type that adds the subregion
                                                            // label's remote string.
                                                            Select.DELIVERY -> {
                                                                sb0.append(
                                                                    removeSpecialCharacters(
                                                                        removeSpecialCharacters(a.second?.formatted ?: "")
                                                                    )
                                                                )
                                                                sb0.append(", ")
                                                                sb0.append(
                                                                    getRemoteString(
                                                                        binding.subregionTV.text.toString()
                                                                            .lowercase()
                                                                    )
                                                                )
                                                            }
                                                            // SCHEDULED uses the coordinates through
                                                            // markerPlaceHolder.
                                                            Select.SCHEDULED -> sb0.append(
                                                                markerPlaceHolder(
                                                                    latLng1?.latitude, latLng1?.longitude, 9
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        requireActivity().toast("Unable to decode coordinates.", 1)
                                                    }
                                                } else {
                                                    // With no location selected, a toast is shown and no
                                                    // request is sent.
                                                    requireActivity().toast("Please select delivery location.", 0)
                                                    return@observe
                                                }
                                                val lat = latLng1?.latitude
                                                val lng = latLng1?.longitude
                                                val descLocation = sb0.toString()
                                                val scheduledDate = ""
                                                val scheduledTime = ""
                                                val contact = userPhone.toString()
                                                val instruction = "no"
                                                val uberPickupRef = ""
                                                // The type-code lookup can yield null, which is then
                                                // sent as typeCode.
                                                val typecode = requireActivity().typeCodeFromOrderType(
                                                    93.toByte()
                                                )?.code
                                                val daysRange = ""
                                                val x = registeredUserPaymentCardId

                                                // Order lines are taken after this round's removals.
                                                val orderLines = vm.CHECKOUT_REPOSITORY.getProductAddOnPairs().array
                                                val customerId = customerID
                                                val orderType = 93.toByte()
                                                val authToken = requireActivity().getUserPreference()
                                                Log.e("CartListCheckout", "Continue checkout, re-order")
                                                // Apart from where the removed ids come from, this
                                                // request is built exactly as in the other two
                                                // branches.
                                                vm.prepareNewCheckout(orderLines = orderLines, cardId = x, digest = digest, coordinates = doubleArrayOf(lat!!, lng!!), descLocation = descLocation, orderType = orderType, method = paymentMethod.trim(), comment = instruction, contactNumber = contact, typeCode = typecode, authToken = authToken, userId = customerId, date = scheduledDate, time = scheduledTime, scheduledDaysRange = daysRange, uberDeliveryId = uberPickupRef, additionalData = selectedAdditionalData)
                                                // An earlier new checkout's result observer goes first.
                                                vm.prepareNewCheckout.removeObservers(viewLifecycleOwner)
                                                // Results of this request come back into the handler
                                                // on COMPLETE and show a toast on ERROR, so another
                                                // unavailable-products reply repeats this branch.
                                                vm.prepareNewCheckout.observe(viewLifecycleOwner) { it ->
                                                    when (it) {
                                                        is Resource.LOADING -> {}
                                                        is Resource.COMPLETE -> handleNewCheckoutResult(
                                                            it
                                                        )
                                                        is Resource.ERROR -> toast(it.msg.toString(), 0)
                                                    }
                                                }
                                            }
                                        }
                                        is Resource.ERROR -> {}
                                    }
                                }
                            }
                        })
                    return@handleNewCheckoutResult
                }
                "POSSIBLE_DUPLICATE_ORDER" -> {
                    // the first comma-separated part of the message is the dialog title
                    val s1 = excep.getString("message")
                    // split always gives at least one part, so get(0) is in range; for example,
                    // "Possible duplicate, placed earlier" gives the title "Possible duplicate",
                    // while text with no comma is used whole.
                    val list = s1?.split(",")
                    // The activity both shows the dialog and supplies its string resources.
                    val content = requireActivity()
                    // The first callback is empty; the second leaves checkout and opens the orders
                    // section.
                    AlertDialogs.showCustomWithButtonsDialog(
                        content, R.raw.anim_duplicate_order,
                        list?.get(0) ?: "",
                        content.getString(R.string.err_message_possible_duplicate_orders),
                        "Continue to Order",
                        "Check my Order", true,
                        { },
                        {
                            // check if this is the current active fragment
                            if (isAdded && activity?.supportFragmentManager != null) {
                                // The checkout fragment is removed first, then the orders menu
                                // item is performed on the bottom navigation menu.
                                removeCheckoutFragment()
                                // The cast requires the host activity to be MainActivity, whose
                                // binding exposes navView.
                                val container = (activity as MainActivity).binding.navView
                                container.menu.performIdentifierAction(R.id.navigation_orders, 0)
                            }
                        }
                    )
                    return@handleNewCheckoutResult
                }
                "POSSIBLE_DUPLICATE_ORDER_SAME_STORE" -> {
                    val s0 = excep.getString("message")
                    // The title is split out the same way as in the duplicate-order branch.
                    val list = s0?.split(",")
                    val content = requireActivity()
                    // A single OK button with an empty callback; the body text comes from
                    // err_message_duplicate_orders.
                    AlertDialogs.showCustomDialog(
                        content, R.raw.anim_duplicate_order,
                        list?.get(0) ?: "",
                        content.getString(R.string.err_message_duplicate_orders),
                        "OK", true,
                        { }
                    )
                    return@handleNewCheckoutResult
                }
                "STORE_IS_BUSY" -> {
                    // The inner try lets a failed read fall back to the message alone; if message
                    // is missing too, that throw reaches the outer catch and the raw msg is shown.
                    try {
                        val context = excep.getString("context")
                        // A null flag counts as unset, so only an explicit true selects the notify
                        // dialog.
                        if (SessionManager.isSessionFlagSet() == true) {
                            // Example: message M and context C give "M\n\nReason:\n\nC", shown
                            // with a CheckoutDialogPresenter for this fragment.
                            AlertDialogs.showNotifyDialog(
                                requireActivity(),
                                excep.getString("message") + "\n\nReason:\n\n"+ context,
                                { },
                                CheckoutDialogPresenter(this)
                            )
                        } else {
                            // This dialog uses a single newline after Reason and reads context
                            // from the JSON again.
                            CheckoutFragment.showWarningDialog(this, excep.getString("message") +
                                    "\n\nReason:\n"+ excep.getString("context"))
                        }
                        // Both dialogs finish the branch here, so the trailing warning dialog is
                        // skipped.
                        return@handleNewCheckoutResult
                    } catch (converterExcp: JSONException) {
                        // The message becomes this branch's value and is shown by the warning
                        // dialog.
                        excep.getString("message")
                    }
                }
                else -> {
                    // Any other code value simply shows the server message.
                    excep.getString("message")
                }
            }?.let { message ->
                CheckoutFragment.showWarningDialog(this, message.toString())
            }
        } catch (converterExcp: JSONException) {
            // Reached when msg is not a JSON object or a field read during parsing fails; the msg
            // text is shown unchanged, so a plain "Network error" appears as is.
            CheckoutFragment.showWarningDialog(this, it.msg.toString())
            return@handleNewCheckoutResult
        }
    }
