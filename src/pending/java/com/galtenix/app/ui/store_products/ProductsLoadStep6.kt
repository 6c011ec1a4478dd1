/*
 * Loads products into the screen: load suspends on an async block in the supplied scope returning
 * the stored paged list, then submits it to the grid and list adapters.
 */
package com.galtenix.app.ui.store_products

import androidx.paging.PagedList
import com.galtenix.app.vo.product.Product
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ProductsLoadStep6(
    private val storeProducts: StoreProducts,
    private val productList: PagedList<Product>,
)
{
    suspend fun load(scope: CoroutineScope)
    {
        val productsListNew = scope.async {
            productList
        }.await()

        storeProducts.productAdapter.submitList(productsListNew)
        storeProducts.productListAdapter.submitList(productsListNew)
    }
}
