/*
 * Rebuilds the extras section of a ProductExtrasDialog from cart items grouped by storeId. For
 * each store, the extras JSON of the store's first item is parsed with Gson. A non-empty result
 * adds a category view and extends pendingExtras, and allExtras is set to that list once every
 * category has been built.
 */
package com.galtenix.app.ui.bottomsheet

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtenix.app.vo.cart.CartItem
import com.galtenix.app.vo.product.ProductExtra
import app.ui.addons.ProductExtrasDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Builds one extras category per store: first stores with a single cart item, then stores with several
suspend fun CoroutineScope.loadExtras(cartItems: List<CartItem>?, dialog: ProductExtrasDialog) {
    // Counts the items per storeId: stores [A, B, B] give {A=1, B=2}, so this list is [A] and the
    // next one is [B]; a null cart leaves both lists null, and both loops are skipped.
    val storeIdListCount = cartItems?.groupingBy { it.storeId }?.eachCount()?.filter { it.value == 1 }?.keys?.toList()
    val storeIdListInCount = cartItems?.groupingBy { it.storeId }?.eachCount()?.filter { it.value > 1 }?.keys?.toList()
    // Clearing the views and replacing both lists keeps a repeated call from duplicating
    // categories or extras.
    dialog.binding.llExtrasCategory.removeAllViews()
    dialog.pendingExtras = ArrayList()
    dialog.allExtras = ArrayList()

    if (!storeIdListCount.isNullOrEmpty()) {
        for (i in storeIdListCount.indices) {
            val cartByType = cartItems!!.filter { it.storeId == storeIdListCount[i] }
            // Only the store's first item is read, so the other items of a store with several
            // items add no extras.
            val extras: List<ProductExtra> = Gson().fromJson(cartByType.first().extras.toString(), object : TypeToken<List<ProductExtra>>() {}.type)
            if (extras.size > 0) {
                dialog.binding.llExtrasCategory.addView(
                    ProductExtrasDialog.inflateCategory(dialog, cartByType.first().storeName.toString(), extras, storeIdListCount[i], dialog.binding.llExtrasCategory)
                )
                dialog.pendingExtras?.addAll(extras)
            }
        }
    }

    if (!storeIdListInCount.isNullOrEmpty()) {
        for (i in storeIdListInCount.indices) {
            val cartByType = cartItems!!.filter { it.storeId == storeIdListInCount[i] }
            val extras: List<ProductExtra> = Gson().fromJson(cartByType.first().extras.toString(), object : TypeToken<List<ProductExtra>>() {}.type)
            if (extras.size > 0) {
                dialog.binding.llExtrasCategory.addView(
                    ProductExtrasDialog.inflateCategory(dialog, cartByType.first().storeName.toString(), extras, storeIdListInCount[i], dialog.binding.llExtrasCategory)
                )
                dialog.pendingExtras?.addAll(extras)
            }
        }
    }

    // response list
    val respItems = async { dialog.pendingExtras }
    dialog.allExtras = respItems.await()
}
