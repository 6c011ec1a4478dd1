/*
 * Rebuilds a past order as cart content for ordering again. After a pause the loading indicator is
 * stopped. Each OrderProduct then becomes a PostRequestProduct, appended to the detail's
 * cartProducts, and a CartItem, collected locally, with its chosen option ids parsed from the
 * product's options JSON. The detail is changed in place, and the filled lists go on to the fees
 * step on the main dispatcher.
 */
package com.galtenix.app.ui.orders

import com.google.gson.Gson
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.cart.CartProductExtras
import com.galtenix.app.vo.checkout.request.PostRequestProduct
import com.galtenix.app.vo.order.OrderProduct
import com.galtenix.app.vo.order.options.OrderChoice
import com.galtenix.app.vo.order.options.OrderOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.loading.LoadingIndicator

/**
 * When order_products is null or empty, only the indicator is stopped. Otherwise each product
 * yields one CartItem, and also one request entry when cartProducts is not null.
 */
internal suspend fun CoroutineScope.orderDetailDoOrderAgain(loading: LoadingIndicator?, it: OrderDetail) {

    // A cancellation during this pause ends the function before anything is rebuilt.
    delay(1600L)

    loading?.stopLoading()

    val clo = ArrayList<CartItem>()
    // Choices of the product currently being rebuilt
    val itemRet = ArrayList<OrderChoice>()

    var order_products: List<OrderProduct>? = it.order_products
    if (order_products != null) {
        if (order_products.isEmpty()) return
        // Clearing first keeps entries from an earlier run from being sent again.
        it.cartProducts?.clear()
        val iterator = order_products.asSequence().iterator()
        while (iterator.hasNext()) {
            val product: OrderProduct = iterator.next()
            // A fresh list is made for each product, so after the loop pagerPositions holds only
            // the last product's choice ids.
            it.pagerPositions = ArrayList()
            itemRet.clear()

            var options: PostRequestProduct? = null
            val productOptions: String? = product.orderProductOptions
            if (!productOptions.isNullOrEmpty()) {
                // Malformed JSON makes Gson throw, which stops the whole rebuild.
                val list = Gson().fromJson<List<OrderOptions?>>(
                    product.orderProductOptions.toString(),
                    OrderOptionsListToken().type
                )

                for (i in list.indices) {
                    // A null option group or null choice list counts as zero choices. Example:
                    // groups holding 2 and 1 choices add three ids in that order. A choice whose
                    // id is null adds 0, and a null choice adds 0 to pagerPositions but nothing to
                    // itemRet.
                    val sz = list[i]?.productOptionChoices?.size ?: 0
                    for (j in 0 until sz) {
                        it.pagerPositions?.add(list[i]?.productOptionChoices?.get(j)?.productOptionChoiceId ?: 0)
                        val productOptionChoice = list[i]?.productOptionChoices?.get(j)
                        // itemRet is reset for each product, so each CartItem carries only its
                        // own product's choices.
                        productOptionChoice?.let { itemRet.add(it) }
                    }
                }
                // Resolves to the same pagerPositions list, which is awaited below and set as the
                // request's options.
                val selectedRet = async { it.pagerPositions }

                options = PostRequestProduct()
                options.productId = product.productId
                options.quantity = product.quantity

                val selectedChoiceIds = selectedRet.await()
                if (selectedChoiceIds != null) {
                    options.options = selectedChoiceIds
                } else {
                    ArrayList<Int>()
                }
                it.cartProducts?.add(options)

            } else {
                // A product without option JSON is sent with an empty options list.
                options = PostRequestProduct()
                options.productId = product.productId
                options.quantity = product.quantity
                options.options = ArrayList()
                it.cartProducts?.add(options)
            }

            // The product price fills both price arguments. Every line gets the same serialized
            // cartExtras, while the last argument serializes only this product's choices.
            val item = CartItem(
                null,
                product.productId,
                it.order_detail?.storeId,
                product.productName,
                product.productImage,
                product.productPrice,
                product.productPrice,
                product.productDescription,
                it.order_detail?.storeName,
                it.order_detail?.storeImage,
                null,
                it.order_detail?.storeServiceFee,
                it.order_detail?.storePreparationMinimumMinutes,
                it.order_detail?.storePreparationMaximumDays,
                product.quantity,
                product.subtotal,
                it.order_detail?.orderType,
                it.order_detail?.storeOpeningTime,
                it.order_detail?.storeClosingTime,
                it.order_detail?.storeBroadcast,
                0,
                0,
                0,
                null,
                null,
                false,
                false,
                Gson().toJson(it.cartExtras).toString(),
                Gson().toJson(itemRet).toString()
            )
            clo.add(item)
        }

        // Each await yields the list already held: cartProducts and cartExtras from the detail,
        // and the CartItems from clo.
        val itemsAgain = async { it.cartProducts }
        val choices = async { it.cartExtras }

        val value = itemsAgain.await()
        val castedVal = choices.await()
        val itemsRet = async { clo }.await()

        // Launched in GlobalScope, the fees step is not cancelled along with the calling scope.
        GlobalScope.launch(Dispatchers.Main) {
                    orderDetailDoOrderAgainFeesRunnable(it, value, castedVal, itemsRet)
                }

    }
}

/**
 * The "order again" job (OrderDetail$doOrderAgain$1) that OrderDetailActionClickListener launches:
 * runs orderDetailDoOrderAgain for the screen, with the button's loading indicator.
 */
class OrderDetailDoOrderAgainJob(
    private val loading: LoadingIndicator?,
    private val detail: OrderDetail,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument goes unused, and each invoke reruns the whole rebuild in the given
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.orderDetailDoOrderAgain(loading, detail)
}

/**
 * Prices the rebuilt lines: OrderDetailDoFeesCoroutine posts the fee request and goes on to checkout
 * (FeesResultCallback) with the cart items and extras.
 */
internal fun orderDetailDoOrderAgainFeesRunnable(
    detail: OrderDetail,
    products: ArrayList<PostRequestProduct>?,
    extras: ArrayList<CartProductExtras>?,
    items: ArrayList<CartItem>
) {
    ck.a_2.h0(GlobalScope, Dispatchers.Main, OrderDetailDoFeesCoroutine(detail, products, extras, items, null), 0)
}
