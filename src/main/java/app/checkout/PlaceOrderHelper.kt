/*
 * Sends the result of placing an order back into a CheckoutFragment and does nothing once the
 * fragment is detached. It also adds two Kotlin accessors that give existing fields other names.
 */
package app.checkout

import com.galtenix.app.ui.checkout.CheckoutFragment
import com.galtenix.app.vo.Resource
import com.galtenix.app.vo.Status
import com.galtenix.app.vo.checkout.CheckoutOrderRequest
import com.galtenix.app.vo.checkout.SuccessCheckout

/**
 * Where the placed order's answer (POST order) goes: a success to CheckoutStateObserver, which
 * goes on by the payment type; an error, whose message is the backend's {code, message, context},
 * to the checkout's handleNewCheckoutResult. An answer that comes after Back has left the checkout
 * is dropped: the order stays at the backend (awaiting payment for a gateway method).
 */
object PlaceOrderHelper {
    const val TAG = "PlaceOrder"

    /**
     * JvmStatic lets Java code call PlaceOrderHelper.succeedPlaceOrder directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun succeedPlaceOrder(resp: Resource<SuccessCheckout>, fragment: CheckoutFragment) {
        // Each success gets a new CheckoutStateObserver, built with a null first argument and run
        // once on the response.
        if (fragment.isAdded) CheckoutStateObserver(null, fragment).invoke(resp)
    }

    @JvmStatic
    fun errorPlaceOrder(resp: String?, fragment: CheckoutFragment) {
        // The error text is wrapped as an ERROR Resource with null data, so
        // handleNewCheckoutResult receives it in the form it takes.
        if (fragment.isAdded) fragment.handleNewCheckoutResult(Resource(Status.ERROR, null, resp, null))
    }
}

/** The order's advance flag (isAdvanceOrder) under the name the order builder sets. */
var CheckoutOrderRequest.advanceOrder: Boolean?
    get() = isAdvanceOrder
    set(value) {
        // The setter writes isAdvanceOrder itself, so reads through either name always agree.
        isAdvanceOrder = value
    }

/** A result's message (msg). */
val <T> Resource<T>.message: String?
    get() = msg
