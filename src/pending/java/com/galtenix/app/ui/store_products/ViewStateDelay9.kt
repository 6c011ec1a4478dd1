/*
 * After a 1600 ms suspension, sets the store products screen for the loaded state: hides the
 * footer shimmer and error views, shows the not-found view or search controls from the adapter
 * list and query, then widens the pager's offscreen limit.
 */
package com.galtenix.app.ui.store_products

import kotlinx.coroutines.delay
import app.ui3.ViewUtils2.setGoneOrInvisible
import app.ui3.ViewUtils2.setVisibleIfTrue

class ViewStateDelay9(private val storeProducts: StoreProducts)
{
    suspend fun  run()
    {
        delay(1600L)

        setGoneOrInvisible(storeProducts.actionCart, 1)
        setGoneOrInvisible(storeProducts.prgViewFooter, 1)
        // Hiding the footer view alone does not stop its shimmer, so it is stopped here too.
        storeProducts.prgViewFooter.stopShimmer()

        setVisibleIfTrue(
            storeProducts.searchNotFoundView,
            storeProducts.productAdapter.currentList.isNullOrEmpty())

        setVisibleIfTrue(storeProducts.btnSearch,
            storeProducts.searchQuery.isNullOrEmpty())

        // The cart was hidden at the top, so this later call is what decides its final visibility
        // from the query.
        setVisibleIfTrue(storeProducts.actionCart,
            storeProducts.searchQuery.isNullOrEmpty())

        // Passes null when there is no search query
        setVisibleIfTrue(storeProducts.searchView,
            storeProducts.searchQuery?.isNotEmpty())

        setGoneOrInvisible(storeProducts.noInternet, 1)
        setGoneOrInvisible(storeProducts.serverNotFoundView, 1)
        setGoneOrInvisible(storeProducts.btnTryAgainFilter, 1)

        val newVal = storeProducts.productAdapter.currentList

        // Keep every loaded product page alive in the pager
        if (newVal != null)
        {
            if (!newVal.snapshot().isEmpty())
            {
                storeProducts.vpProduct.setOffscreenPageLimit(storeProducts.productAdapter.itemCount)
            }
        }
    }
}
