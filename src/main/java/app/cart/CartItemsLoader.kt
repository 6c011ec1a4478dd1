/*
 * Lays out the cart's items grouped by store and recomputes the cart total. Items are counted per
 * storeId, and each store gets a category view from cart.createCategoryView holding its items in
 * input order. Stores with one item come first, then stores with several. The collected items
 * become cart.cartItems, and the total adds cart.extrasTotal from the last extras refresh. The
 * session cart id is then created or cleared to match whether the cart is empty.
 */
package app.cart

import androidx.lifecycle.Observer
import session.SessionManager
import app.ui3.FormatUtils
import app.ui3.setVisibleIfTrue
import com.galtenix.app.ui.cart.Cart
import com.galtenix.app.vo.cart.CartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CartItemsLoader(
    cart: Cart,
    cartItems: List<CartItem>?,
    scope: CoroutineScope,
) {
    val respCartItems = cartItems.orEmpty()
    // With storeIds A, A, B, singleStores is [B] and multipleStores is [A], so B's view is placed
    // above A's. Both lists are null only when cartItems is null.
    val singleStores = cartItems?.groupingBy { it.storeId }
            ?.eachCount()
            ?.filter { it.value == 1 }
            ?.keys
            ?.toList()
    val multipleStores = cartItems?.groupingBy { it.storeId }
            ?.eachCount()
            ?.filter { it.value > 1 }
            ?.keys
            ?.toList()
    val binding = cart.binding
    binding.layCartCategory.removeAllViews()
    // Both lists are replaced with fresh ones so that the loops below fill categoryItems from
    // scratch on each call.
    cart.categoryItems = ArrayList<CartItem>()
    cart.cartItems = ArrayList<CartItem>()

    // Stores with a single item: one category view per store
    if (singleStores != null) {
        if (singleStores.isNotEmpty()) {
            for (i in singleStores.indices) {
                val currentGroupList = respCartItems.filter {
                    it.storeId == singleStores[i]
                }
                val sortedGroupList: List<CartItem> = currentGroupList.toList()
                binding.layCartCategory.addView(cart.createCategoryView(sortedGroupList, binding.layCartCategory))
                cart.categoryItems?.addAll(sortedGroupList)
            }
        }
    }

    // Stores with several items: one category view per store
    if (multipleStores != null) {
        if (multipleStores.isNotEmpty()) {
            for (i in multipleStores.indices) {
                val currentGroupList = respCartItems.filter {
                    it.storeId == multipleStores[i]
                }
                val sortedGroupList: List<CartItem> = currentGroupList.toList()
                binding.layCartCategory.addView(cart.createCategoryView(sortedGroupList, binding.layCartCategory))
                cart.categoryItems?.addAll(sortedGroupList)
            }
        }
    }

    // Await the collected category items
    val allCartItems = scope.async { cart.categoryItems }.await()

    cart.cartItems = allCartItems
    // With no items the total is just extrasTotal: zero items plus 4.0 of extras gives 4.0.
    var total: Double? = allCartItems?.sumOf { it.subTotal ?: 0.0 }?.plus(cart.extrasTotal)
    binding.tvCartTotal.text = "Total ${FormatUtils.formatCurrency(total)}"
    // The add-extras action shows only when there are items, and the empty-cart view shows only
    // when there are none.
    binding.actionAddExtras.setVisibleIfTrue(cart.cartItems?.isNotEmpty())
    binding.llEmptyCart.setVisibleIfTrue(cart.cartItems?.isEmpty())
    cart.viewModel().total.value = (total ?: 0.0)

    // A new UUID is stored only when no cart id exists and the cart has items. An existing id is
    // cleared once the cart is empty and is otherwise left unchanged.
    if (SessionManager.getCartId().isEmpty()) {
        if (cart.cartItems?.isNotEmpty() == true) {
            SessionManager.setCartId(FormatUtils.generateUuid())
        }
    } else {
        if (cart.cartItems?.isEmpty() == true) {
            SessionManager.clearCartId()
        }
    }
}
