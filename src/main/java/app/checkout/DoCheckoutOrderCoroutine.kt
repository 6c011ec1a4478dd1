/*
 * Builds one checkout request covering every store in the cart from what the checkout screen
 * shows, then submits it and reacts to the result. Per-store notes are read from the note fields
 * first, then cart items are grouped by store into one CheckoutRequest each. Stores with a single
 * item are added before stores with several, and all requests share the same eta, cart id and seat
 * count. The combined request is serialized with Gson and passed to ResourceLiveDataCall, whose
 * LiveData drives the place-order button state and hands success or error to PlaceOrderHelper.
 * Nothing is built or sent when cartItems is null or empty.
 */
package app.checkout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.repository.ResourceLiveDataCall
import session.SessionManager
import com.galtenix.app.ui.checkout.CheckoutFragment
import com.galtenix.app.ui.checkout.NoteEditText
import app.ui3.FormatUtils
import app.ui3.ViewUtils2
import com.galtenix.app.vo.Status
import com.galtenix.app.vo.checkout.CheckoutOrderRequest
import com.galtenix.app.vo.checkout.CheckoutRequest
import com.galtenix.app.vo.checkout.Notes
import com.galtenix.app.vo.checkout.request.PostRequestProduct
import com.galtenix.app.vo.product.option.Choice
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

internal suspend fun CheckoutFragment.doCheckoutOrderCoroutine(): Unit = coroutineScope {
    // Gather the note entered for each store; the note field's tag holds the store id
    val iterable = mutableListOf<Notes>()
    for (i in 0 until binding.llStoreNotes.childCount) {
        val view = binding.llStoreNotes.getChildAt(i)
        // A child that is not a ConstraintLayout gives a null layout and an inner count of zero,
        // so it is skipped.
        val layout = view as? ConstraintLayout
        val childCount = layout?.childCount ?: 0
        for (j in 0 until childCount) {
            val childAt = layout?.getChildAt(j)
            if (childAt is NoteEditText) {
                val element = Notes().apply {
                    // The tag must hold a numeric string, otherwise toInt throws
                    // NumberFormatException.
                    this.storeId = childAt.tag.toString().toInt()
                    this.notes = ViewUtils2.getTextString(childAt)
                }
                iterable.add(element)
            }
        }
    }
    // The deferred only returns the list already gathered above, so awaiting it yields that same
    // list.
    val respNotes = async {
        iterable
    }
    val notes = respNotes.await()
    // With advance order checked and a date picked, the date text in MMM dd, yyyy form is
    // rewritten as yyyy-MM-dd and joined to scheduledDateTime with a space; otherwise
    // scheduledDateTime is sent alone.
    val eta =
        if (binding.cbAdvanceOrder.isChecked && isDateSelected) {
            val formattedDate = FormatUtils.reformatDate(
                ViewUtils2.getTextString(binding.etAoDate),
                "MMM dd, yyyy",
                "yyyy-MM-dd"
            )
            "$formattedDate $scheduledDateTime"
        } else
            scheduledDateTime
    val gson = Gson()
    if (!cartItems.isNullOrEmpty()) {
        val singles = cartItems?.let {
            // Example: store ids [3, 3, 7] count to {3=2, 7=1}, so singles is [7] and multis is
            // [3]; each store lands in exactly one list and yields exactly one request.
            it.groupingBy { item -> item.storeId }.eachCount()
                .filterValues {
                    it == 1
                }.keys.toList()
        }
        val multis = cartItems?.let {
            it.groupingBy { item -> item.storeId }.eachCount()
                .filterValues {
                    it > 1
                }.keys.toList()
        }
        val checkoutIndividualOrders = mutableListOf<CheckoutRequest>()
        val cartExtrasV = cartExtrasLazy.value
        // The index is used only to look up the store id in singles.
        singles?.forEachIndexed { indexFirst, _ ->
            val items = cartItems?.filter { it.storeId == singles.get(indexFirst) }
            val extras = cartExtrasV?.filter { it.storeId == singles.get(indexFirst) }
            var products = mutableListOf<PostRequestProduct>()
            items?.forEach {
                products.add(PostRequestProduct().apply {
                    this.productId = it.productId
                    this.quantity = it.quantity
                    // The choices text is parsed by Gson as a JSON list of Choice, and only each
                    // productOptionChoiceId is kept.
                    this.options =
                        Gson().fromJson<List<Choice>>(
                            "${it.choices}",
                            object : TypeToken<List<Choice>>() {}.type
                        ).map { it.productOptionChoiceId }
                })
            }
            val order = CheckoutRequest().apply {
                this.storeId = singles.get(indexFirst)
                this.eta = eta
                // The first note with a matching store id wins; a store without a note field gets
                // null.
                this.orderNote = notes.firstOrNull { it.storeId == this.storeId }?.notes
                this.orderCartId = SessionManager.getOrderCartId()
                // Seats are read only for dinein orders, and the field text must parse as an
                // integer.
                this.reservedSeats =
                    if (this@doCheckoutOrderCoroutine.orderType == "dinein") binding.etReservedSeats.text.toString().toInt() else null
                this.products = products.toMutableList()
                this.extras = extras?.toMutableList()
            }
            checkoutIndividualOrders.add(order)
        }
        // Same construction as the singles loop, for stores holding more than one cart item.
        multis?.forEachIndexed { indexLater, _ ->
            val items = cartItems?.filter { it.storeId == multis.get(indexLater) }
            val extras = cartExtrasV?.filter { it.storeId == multis.get(indexLater) }
            var products = mutableListOf<PostRequestProduct>()
            items?.forEach {
                products.add(PostRequestProduct().apply {
                    this.productId = it.productId
                    this.quantity = it.quantity
                    this.options =
                        Gson().fromJson<List<Choice>>(
                            "${it.choices}",
                            object : TypeToken<List<Choice>>() {}.type
                        ).map { it.productOptionChoiceId }
                })
            }
            val order = CheckoutRequest().apply {
                this.storeId = multis.get(indexLater)
                this.eta = eta
                this.orderNote = notes.firstOrNull { it.storeId == this.storeId }?.notes
                this.orderCartId = SessionManager.getOrderCartId()
                this.reservedSeats =
                    if (this@doCheckoutOrderCoroutine.orderType == "dinein") binding.etReservedSeats.text.toString().toInt() else null
                this.products = products.toMutableList()
                this.extras = extras?.toMutableList()
            }
            checkoutIndividualOrders.add(order)
        }
        val checkoutOrders = CheckoutOrderRequest().apply {
            this.orders = checkoutIndividualOrders.toMutableList()
            this.paymentType = paymentTypeIdentifier.toString()
            // Gson skips null fields by default, so savePaymentMethod appears in the JSON only for
            // CARD.
            this.savePaymentMethod =
                if (paymentTypeIdentifier == "CARD") true else null
            this.orderType = this@doCheckoutOrderCoroutine.orderType
            this.addressLatitude = addressLocation?.latitude
            this.addressLongitude = addressLocation?.longitude
            this.addressDisplayName = addressLocation?.fullAddress
            this.addressLandmark = addressLocation?.landmark
            this.advanceOrder = binding.cbAdvanceOrder.isChecked
            this.addressCity = addressLocation?.addressCity
        }
        // The same default Gson drops the null address fields and null reservedSeats from the
        // body.
        val json = gson.toJson(checkoutOrders, CheckoutOrderRequest::class.java)
        // The button's loading state starts here and ends only through loadingSuccessful or
        // loadingFailed in the observer.
        val loading = ViewUtils2.createTextViewState(binding.btnPlaceOrder)
        loading.startLoading()
        ViewUtils2.disableView(binding.lblTotal)
        // The activity is the lifecycle owner, so the observer stays active for the activity's
        // lifetime, not the fragment's.
        ResourceLiveDataCall(checkoutViewModel.value.serviceHolder, json)
            .liveData
            .observe(
                requireActivity(),
                Observer {
                    when (it.status) {
                        Status.LOADING -> {
                            Timber.tag(PlaceOrderHelper.TAG).i("[STATE] LOADING")
                        }
                        Status.SUCCESS -> {
                            Timber.tag(PlaceOrderHelper.TAG).i("[STATE] SUCCESS")
                            loading.loadingSuccessful()
                            PlaceOrderHelper.succeedPlaceOrder(
                                resp = it,
                                fragment = this@doCheckoutOrderCoroutine,
                            )
                        }
                        Status.ERROR -> {
                            Timber.tag(PlaceOrderHelper.TAG).i("[STATE] ERROR")
                            loading.loadingFailed()
                            PlaceOrderHelper.errorPlaceOrder(
                                resp = it.message,
                                fragment = this@doCheckoutOrderCoroutine,
                            )
                        }
                    }
                    // Runs after every emission, including LOADING, so the total label becomes
                    // enabled again as soon as the first state arrives.
                    ViewUtils2.enableView(binding.lblTotal)
                }
            )
    }
}
