/*
 * Pages the products of one store and category through the product repository's API and writes
 * each loaded page to the database. createCall builds the request for a page index.
 * convertResponse turns the response into a product list. onItemsLoaded queues DataWriteTask2 with
 * kind 0. The filter is read on every call, so its store and category ids decide each page.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.product.ProductFilterData;
import com.galtenix.app.vo.product.ProductRequest;
import app.api.PagedNetworkSource;

import java.util.ArrayList;
import java.util.List;

public final class FilteredProductPager extends PagedNetworkSource<Product, ProductRequest> {
    public final ProductFilterData filter;
    public final ProductRepo repo;

    public FilteredProductPager(ProductRepo productRepo, ProductFilterData productFilterData) {
        this.repo = productRepo;
        this.filter = productFilterData;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<ProductRequest>> createCall(int i) {
        // The page index passes through unchanged, and the fixed 10 is sent as the last argument
        // of getProductsByCategory.
        return this.repo.api.getProductsByCategory(this.filter.getStoreId(), this.filter.getCategoryId(), i, 10);
    }

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        // The fixed value 5 is returned on every call.
        return 5;
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList<Product> convertResponse(mk.a0_2 response) {
        ApiResponse<ProductRequest> apiResponse;
        ArrayList<Product> arrayList = null;
        // A null response, a null body field or null data all give a null product list.
        ProductRequest productRequest = (response == null || (apiResponse = (ApiResponse<ProductRequest>) response.b) == null) ? null : apiResponse.getData();
        if (productRequest != null) {
            List<Product> products = productRequest.getProducts();
            if (products != null) {
                arrayList = di.p_2.A1(products);
            }
        }
        return arrayList;
    }

    @Override // app.api.PagedNetworkSource
    public final void onItemsLoaded(List<Product> list) {
        // Kind 0 calls deleteAll on the product DAO when the page is non-empty and then inserts
        // the page.
        this.repo.db.execute(new DataWriteTask2(this.repo, list, 0));
    }
}
