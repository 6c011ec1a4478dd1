/*
 * Turns the checked add-on, choice and radio controls of an AddOnsFragment into selected option
 * choices and their prices. It then builds a CartItem from the product and store data and passes
 * it to onItemChanged. If the session is logged in, it also posts the product and the selected
 * choice ids to the cart repository and observes the result. The fragment's chosenChoices, prices
 * and quantities lists are only appended to here, never cleared.
 */
package app.ui.addons

import app.repository.CartFetch
import session.SessionManager
import app.ui3.ViewUtils
import com.google.gson.Gson
import com.galtenix.app.vo.apicart.CartPostRequest
import com.galtenix.app.vo.apicart.CartProductRequest
import com.galtenix.app.vo.cart.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun AddOnsFragment.submitAddOns(scope: CoroutineScope) {
    var i = 0
    while (i < addOnCheckBoxes.size) {
        if (addOnCheckBoxes[i].isChecked) {
            // A choice matches when its productOptionChoiceId equals the control's tag, so a
            // checked control whose tag matches no choice adds nothing.
            val c = choices?.firstOrNull {
                it.productOptionChoiceId == addOnCheckBoxes[i].tag
            }
            if (c != null) {
                chosenChoices?.add(c)
            }
            // A matched choice with a null price is still recorded, but it adds nothing to the
            // price sum.
            c?.productOptionChoicePrice?.let { prices?.add(it.toDouble()) }
        }
        i++
    }
    i = 0
    while (i < choiceCheckBoxes.size) {
        if (choiceCheckBoxes[i].isChecked) {
            val c = choices?.firstOrNull {
                it.productOptionChoiceId == choiceCheckBoxes[i].tag
            }
            if (c != null) {
                chosenChoices?.add(c)
            }
            c?.productOptionChoicePrice?.let { prices?.add(it.toDouble()) }
        }
        i++
    }
    i = 0
    while (i < radioButtons.size) {
        if (radioButtons[i].isChecked) {
            val c = choices?.firstOrNull {
                it.productOptionChoiceId == radioButtons[i].tag
            }
            if (c != null) {
                chosenChoices?.add(c)
            }
            c?.productOptionChoicePrice?.let { prices?.add(it.toDouble()) }
        }
        i++
    }
    // Each deferred only returns the fragment's field as it is when the block runs, so the awaited
    // values are those same lists.
    val t = scope.async {
        return@async chosenChoices
    }
    val t1 = scope.async {
        return@async prices
    }
    val t2 = scope.async {
        return@async cartItems
    }
    val cm = t.await()
    val pm = t1.await()
    val cmt = t2.await()
    val productItem = Gson().toJson(product)
    val extraItems = Gson().toJson(product?.listExtras)
    val choiceItems = Gson().toJson(cm)
    // Unit price is the product price plus the prices of all selected choices
    var lPrice = product?.productPrice?.plus(pm?.sum() ?: 0.0)
    // This throws NumberFormatException if the quantity text is not an integer.
    var qty = tvQuantity.text.toString().toInt()
    // For example, a product price of 10.0 with choice prices 1.5 and 2.0 gives lPrice 13.5, and a
    // quantity of 2 gives tPrice 27.0. A null product leaves both null.
    var tPrice = lPrice?.times(qty)
    val cItems: MutableList<CartItem> = cmt?.filter {
        it.productId == product?.productId
    }?.toMutableList() ?: mutableListOf()
    // Reuse the cart id of an existing line with the same product and choices
    var cartId: Int? = null
    for (citem in cItems) {
        // The stored choices string is compared with the JSON of the current selection, so a match
        // needs the same choices in the same order.
        if (citem.choices == choiceItems) {
            cartId = citem.cartId
            break
        }
    }
    val add = productCart
    // The product is serialized and parsed back, so Gson copies fields with matching names into
    // the new CartItem before the lines below overwrite them.
    var cart = Gson().fromJson<CartItem>(productItem, CartItem::class.java)
    cart.cartId = cartId
    cart.quantity = qty
    cart.subTotal = tPrice
    cart.productPrice = lPrice
    cart.originalProductPrice = product?.productPrice
    cart.added = true
    cart.orderType = add?.orderTypeStr
    cart.storeOpeningTime = add?.openingTime
    cart.storeClosingTime = add?.closingTime
    cart.storeBroadcast = add?.broadcast
    cart.storePreparationMinimumMinutes = add?.sStorePrepareMinimum
    cart.storePreparationMaximumDays = add?.sStorePreparationMaximumDays
    cart.storeSupportPickup = add?.supportPickup
    cart.storeSupportDinein = add?.supportDinein
    cart.storeSupportDelivery = add?.supportDelivery
    cart.storeCity = add?.storeCity
    cart.extras = extraItems
    cart.choices = choiceItems
    cart.latitude = add?.latitude
    cart.longitude = add?.longitude
    cart.forAdvance = add?.forAdvance
    cart.storeSupportAdvanceOrder = add?.storeSupportAdvanceOrder
    cart.storeClosedDays = add?.storeClosedDays
    // The local cart is updated before the login check, so guests still see the item.
    onItemChanged(cart)
    updateViews(false, false)
    if (SessionManager.isLoggedIn() != true) {
        return
    }
    val choiceCount = cm?.size ?: 0
    i = 0
    while (i < choiceCount) {
        // A null entry in the selection is sent as id 0.
        quantities?.add(cm?.get(i)?.productOptionChoiceId ?: 0)
        i++
    }
    val t3 = scope.async {
        return@async quantities
    }
    val quantines = t3.await()
    val request = CartProductRequest()
    request.productId = product?.productId
    // The quantity is read from the text view again rather than reusing qty.
    request.quantity = tvQuantity.text.toString().toInt()
    request.options = quantines
    val cartRequest = CartPostRequest(request)
    val json = Gson().toJson(cartRequest, CartPostRequest::class.java)
    val cartFetch = CartFetch((cartViewModel.value as app.cart.CartViewModel).repository, json)
    ViewUtils.observe(this, cartFetch.result, ResourceResultHandler.INSTANCE)
}

/**
 * The Done button's job (QuantityIncrementListener(1)): builds the cart line from the chosen
 * options through submitAddOns. The continuation argument of the Java caller is not used.
 */
class AddOnsSubmitCoroutine(
    val dialog: AddOnsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * All the work is done by submitAddOns on the wrapped fragment, using the given scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.submitAddOns(scope)
    }
}
