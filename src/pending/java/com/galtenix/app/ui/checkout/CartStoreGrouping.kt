/*
 * Groups cart items by storeId for Kotlin Grouping operations such as eachCount or fold.
 */
package com.galtenix.app.ui.checkout

import com.galtenix.app.vo.cart.CartItem

private class CartStoreGrouping(private val items: Iterable<CartItem>) : Grouping<CartItem, Int> {
    override fun sourceIterator(): Iterator<CartItem> = items.iterator()
    override fun keyOf(element: CartItem): Int = element.storeId
}
