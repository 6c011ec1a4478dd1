/*
 * Pages products of one category. createCall asks for each page index. convertResponse attaches
 * the page's extras to every product. onItemsLoaded queues DataWriteTask with kind 0, which calls
 * deleteAll on the product DAO for a non-empty page before inserting it.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.product.ProductRequest;
import app.api.PagedNetworkSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductPager extends PagedNetworkSource<Product, ProductRequest> {
    public final int categoryId;
    public final ProductRepo repo;

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        // The fixed value 5 is returned on every call.
        return 5;
    }

    public ProductPager(ProductRepo productRepo, int i) {
        this.repo = productRepo;
        this.categoryId = i;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<ProductRequest>> createCall(int pageIndex) {
        // The category id and the page index go to getProductsPage, with 10 as the last argument.
        return this.repo.api.getProductsPage(this.categoryId, pageIndex, 10);
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList<Product> convertResponse(mk.a0_2 response) {
        ProductRequest body;
        List<Product> productList;
        ApiResponse<ProductRequest> apiResponse;
        // A null response or a null body field leaves body null.
        if (response == null || (apiResponse = (ApiResponse<ProductRequest>) response.b) == null) {
            body = null;
        } else {
            body = apiResponse.getData();
        }
        ArrayList<Product> payload = null;
        // A null body or a null product list gives a null result.
        if (!(body == null || (productList = body.getProducts()) == null)) {
            Iterable<Product> productIterable = productList;
            Collection<Product> mapped = new ArrayList<>(di.k_2.b1(productIterable));
            // every product carries the page's shared extras
            for (Product it : productIterable) {
                // Every product on the page receives the same extras object from the body. A page
                // of 4 products hands that one object to all 4.
                it.setListExtras(body.getExtras());
                mapped.add(it);
            }
            payload = di.p_2.A1(mapped);
        }
        if (payload != null) {
            return payload;
        }
        return null;
    }

    @Override // app.api.PagedNetworkSource
    public final void onItemsLoaded(List<Product> list) {
        // The repository, the page and kind 0 are passed to DataWriteTask on the database's
        // executor.
        this.repo.db.execute(new DataWriteTask(this.repo, list, 0));
    }
}
