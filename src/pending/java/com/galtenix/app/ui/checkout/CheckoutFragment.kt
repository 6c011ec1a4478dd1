package com.galtenix.app.ui.checkout

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import app.checkout.CheckoutErrorObserver
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtenix.app.R
import com.galtenix.app.vo.cart.CartCheckout
import com.galtenix.app.vo.product.option.Choice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.navigation.action.ActionToAddCyvoza
import app.navigation.action.ActionToCartCheckout
import app.navigation.action.BaseFragment
import session.SessionManager
import app.ui3.FormatUtils
import app.ui3.ViewUtils2
import utils.observeOnce

class CheckoutFragment : BaseFragment() {

    // Removes every cart item that has one of the given choices, then opens the cart checkout.
    private suspend fun updateCartItems(
        choiceIds:List<Int>?
    ){
        // With no cart items, nothing is removed, but checkout still opens.
        getCartItems()?.forEach { item ->
            val choices: List<Choice> = Gson().fromJson("${item.choices}", object : TypeToken<List<Choice>>() {}.type)
            // A null choiceIds list matches nothing, so no item is removed. A choice without an id
            // is compared as 0.
            val productId = choices.firstOrNull { choiceIds != null && choiceIds.contains(it.productOptionChoiceId ?: 0) }?.productId
            if (productId != null) {
                getFeeViewModel().removeCartItem(item.cartId)
            }
        }

        val cartCheckout= CartCheckout()
        cartCheckout.type = argOrderType

        cartCheckout.orderAgainCheckout = argAdvanceFlag

        cartCheckout.cartLocation = getAddressLocation()

        findNavController().navigate(ActionToCartCheckout(cartCheckout))
    }

    /**
     * The returned callback runs the removal on the main dispatcher, because it ends in
     * navigation.
     */
    private fun updateCartAndCheckout(choiceIds: List<Int>?): () -> Unit = {
        GlobalScope.launch(Dispatchers.Main) {
            updateCartItems(choiceIds)
        }
    }

    // Removes the cart items of the given products, then opens the cart.
    private fun clearCart(productIds: List<Int>?): () -> Unit = {
        productIds?.forEach { productId ->
            val cartItem = getCartItems()?.firstOrNull { it.productId == productId }
            if (cartItem != null) {
                getFeeViewModel().removeCartItem(cartItem.cartId)
            }
        }
        BaseFragment.navigateTo(
            this,
            R.id.cart
        )
    }

    private fun deleteItemsAndCheckout(ids: List<Int>?): () -> Unit = {
        getFeeViewModel().repository.deleteCartExtras(ids)

        val cartCheckout= CartCheckout()
        cartCheckout.type = argOrderType

        cartCheckout.orderAgainCheckout = argAdvanceFlag

        cartCheckout.cartLocation = getAddressLocation()

        findNavController().navigate(ActionToCartCheckout(cartCheckout))
    }

    private fun openAddCyvoza(amount: Int): () -> Unit = {
        findNavController().navigate(ActionToAddCyvoza("add.cyvoza.checkout", amount))
    }

    /**
     * The new device id is saved only after the session is cleared, so the clear does not wipe it.
     */
    private val clearCaches : () -> Unit = {
        SessionManager.clear()
        SessionManager.saveDeviceId(FormatUtils.generateUuid())
    }

    private val navigateViewOrderAction : () -> Unit = {
        findNavController().navigate(
            R.id.nav_orders,
            null
        )
        mainActivityLazy.value?.selectOrdersTab()
    }

    /**
     * A missing address id is sent as 0. The observer takes one status result and gets the loading
     * state and dialog to update.
     */
    private val enableCheckoutInit : (Button, Button, AlertDialog) -> Unit = { btnNotify, btn, dialog ->
        val addressId = argAddressId.value
        val layoutCheckout = ViewUtils2.createTextViewState(btnNotify, arrayOf(btn), "Please Wait...", 1)
        layoutCheckout.startLoading()
        observeOnce(
            this,
            paymentViewModel.value.paymentStatus(addressId ?: 0),
            CheckoutErrorObserver(layoutCheckout, this, dialog)
        )
    }
}
