/*
 * Pages products for one store and a set of filter ids from the product api, and turns each
 * response into a list of products. createCall asks for page i using the filter's store id and
 * filter ids as read at that moment, so each page follows the filter object's current state.
 * onItemsLoaded passes each loaded list to the repo's db inside a DataWriteTask built with the
 * repo and the value 1.
 */
package app.repository;

import app.api.PagedNetworkSource;
import app.api2.ProductApi;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.filter.FilterProductTrig;
import com.galtenix.app.vo.product.Product;
import com.galtenix.app.vo.product.ProductRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductPagingSource extends PagedNetworkSource<Product, ProductRequest> {
    public final FilterProductTrig filter;
    public final ProductRepo repo;

    public ProductPagingSource(ProductRepo productRepo, FilterProductTrig filterProductTrig) {
        this.repo = productRepo;
        this.filter = filterProductTrig;
    }

    @Override
    public final int getPageSize() {
        return 5;
    }

    @Override
    public final retrofit2.Call<ApiResponse<ProductRequest>> createCall(int i) {
        ProductApi api = this.repo.api;
        int storeId = this.filter.getStoreId();
        return api.getProducts(this.filter.getFilterIds(), storeId, i, 10);
    }

    @Override
    public final void onItemsLoaded(List<Product> list) {
        ProductRepo productRepo = this.repo;
        productRepo.db.p(new DataWriteTask(productRepo, list, 1));
    }

    @Override
    public final ArrayList convertResponse(mk.a0_2 response) {
        ApiResponse apiResponse;
        ProductRequest productRequest;
        // A null response, a null body b or null data all give a null result, and so does a page
        // whose products list is null.
        if (response == null || (apiResponse = (ApiResponse) response.b) == null) {
            productRequest = null;
        } else {
            productRequest = (ProductRequest) apiResponse.getData();
        }
        if (productRequest != null) {
            List<Product> products = productRequest.getProducts();
            if (products == null) {
                return null;
            }
            // Every product carries the extras of the page it came with.
            ArrayList arrayList = new ArrayList(di.k_2.b1(products));
            Iterator<Product> it = products.iterator();
            while (it.hasNext()) {
                Product next = it.next();
                // setListExtras changes the Product objects themselves, so the same instances in
                // the api's list carry the extras too.
                next.setListExtras(productRequest.getExtras());
                arrayList.add(next);
            }
            return di.p_2.A1(arrayList);
        }
        return null;
    }
}
