/*
 * Rebuilds the cart's extras section from a new selection. The selection replaces
 * cart.selectedExtras, one extras_item row is inflated per extra, and price times quantity is
 * summed along the way. That sum is added to the cart items' subtotals to set the view model total
 * and the total label. It is also kept in cart.extrasTotal so CartItemsLoader can add it to its
 * own total.
 */
package app.cart

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.ui3.FormatUtils
import app.ui3.setVisibleIfTrue
import com.galtenix.app.R
import com.galtenix.app.ui.cart.Cart
import com.galtenix.app.vo.cart.CartProductExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CartExtrasRefresh(
    cart: Cart,
    selectedExtras: List<CartProductExtras>,
    scope: CoroutineScope,
) {
    cart.selectedExtras.clear()
    cart.selectedExtras.addAll(selectedExtras)
    val binding = cart.binding
    binding.layExtras.root.setVisibleIfTrue(selectedExtras.isNotEmpty())
    val llExtrasList = cart.llExtrasList
    // Old rows are removed first so that repeated calls do not stack duplicate rows.
    llExtrasList.removeAllViews()
    // Running extras sum: each extra adds price times quantity, so a price of 2.5 with quantity 3
    // adds 7.5, and a null quantity counts as 0.
    var respExtraSubtotal: Double? = 0.0
    for (selectedExtra in cart.selectedExtras.asSequence()) {
        var subTotal: Double? = 0.0
        // An extra with no price leaves subTotal at 0.0 and adds nothing to the sum.
        if (selectedExtra.extraPrice != null) {
            subTotal = (selectedExtra.extraPrice?.times((selectedExtra.quantity ?: 0)))
        }

        respExtraSubtotal = (respExtraSubtotal?.plus(subTotal ?: 0.0))

        val view = LayoutInflater.from(cart.requireContext()).inflate(R.layout.extras_item, llExtrasList, false)
        val tvName = view.findViewById<TextView>(R.id.tv_name)!!
        val tvQuantity = view.findViewById<TextView>(R.id.tv_quantity)!!
        val tvPrice = view.findViewById<TextView>(R.id.tv_price)!!
        val tvTotal = view.findViewById<TextView>(R.id.tv_total)!!
        val btnDelete = view.findViewById<ImageView>(R.id.btn_delete)!!

        tvName.text = selectedExtra.extraName
        tvQuantity.text = selectedExtra.quantity.toString()
        tvPrice.text = FormatUtils.formatCurrency(selectedExtra.extraPrice)
        tvTotal.text = FormatUtils.formatCurrency(selectedExtra.extraPrice?.times((selectedExtra.quantity ?: 0)))

        // Each row's delete listener is given the cart, that row's extra and the row's own view.
        btnDelete.setOnClickListener(CartExtrasActionListener(cart,
                selectedExtra, view, 0))

        llExtrasList.addView(view)
    }

    val globalTotal = scope.async { respExtraSubtotal }.await()
    // Stays null when the cart items are not loaded
    val respCartItemSubtotal = cart.cartItems?.sumOf { it.subTotal ?: 0.0 }
    // When cartItems is null this is null, so the view model total becomes 0.0 while extrasTotal
    // still keeps the extras sum.
    val subTotal: Double? = respCartItemSubtotal?.plus(globalTotal ?: 0.0)

    cart.viewModel().total.value = subTotal ?: 0.0
    cart.extrasTotal = globalTotal ?: 0.0

    binding.tvCartTotal.text = "Total ${FormatUtils.formatCurrency(subTotal)}"
}
