/*
 * Builds each request of a paged product search over a whole store and turns each answer into
 * products. createCall reads the store id and search text from the filter for the page the base
 * class asks for. convertResponse unwraps the body to its product list, and onItemsLoaded passes
 * that list to repo.db.execute inside a DataWriteTask2.
 */
package repository;

import app.api.PagedNetworkSource;
import app.repository.DataWriteTask2;
import app.repository.ProductRepo;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.product.ProductRequest;
import com.galtenix.app.vo.search.SearchFilterData;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a store's products that match the search text (GET products?storeId&search). Loaded
 * pages replace the cached product table, as the other product pagers do.
 */
public final class SearchFilterPager extends PagedNetworkSource<Product, ProductRequest> {
    public final ProductRepo repo;
    /**
     * The filter is final and read on every createCall, so each page uses the same store and text.
     */
    public final SearchFilterData filter;

    public SearchFilterPager(ProductRepo repo, SearchFilterData filter) {
        this.repo = repo;
        this.filter = filter;
    }

    @Override
    public final retrofit2.Call<ApiResponse<ProductRequest>> createCall(int page) {
        return this.repo.api.searchProducts(this.filter.getStoreId(), this.filter.getSearch(), page, 10);
    }

    @Override
    public final int getPageSize() {
        return 5;
    }

    @Override
    public final ArrayList<Product> convertResponse(mk.a0_2 response) {
        // A null at any step (response, body, data or products) gives a null result rather than an
        // exception; otherwise the products are copied into a new ArrayList.
        ApiResponse<ProductRequest> apiResponse = response == null ? null : (ApiResponse<ProductRequest>) response.b;
        ProductRequest productRequest = apiResponse == null ? null : apiResponse.getData();
        List<Product> products = productRequest == null ? null : productRequest.getProducts();
        return products == null ? null : new ArrayList<>(products);
    }

    @Override
    public final void onItemsLoaded(List<Product> list) {
        this.repo.db.execute(new DataWriteTask2(this.repo, list, 0));
    }
}
