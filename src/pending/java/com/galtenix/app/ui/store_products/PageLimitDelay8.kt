/*
 * After waiting 1600 ms, sizes the product pager's offscreen page limit from the product adapter's
 * current item count.
 */
package com.galtenix.app.ui.store_products

import kotlinx.coroutines.delay

class PageLimitDelay8(private val storeProducts: StoreProducts)
{
    suspend fun run()
    {
        delay(1600L)

        val newVal = storeProducts.productAdapter.currentList

        // Keep every loaded product page alive in the pager
        if (newVal != null)
        {
            // A null or empty snapshot leaves the limit unchanged.
            if (!newVal.snapshot().isEmpty())
            {
                storeProducts.vpProduct.setOffscreenPageLimit(storeProducts.productAdapter.itemCount)
            }
        }
    }
}
