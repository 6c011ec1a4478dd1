package app.repository;

import app.api2.ProductApi;
import com.galtenix.app.db.AppDatabase;

/**
 * Holds the product API and the shared database. RepositoryProvider kind 3 builds it.
 */
public final class ProductRepo {
    public final ProductApi api;
    public final AppDatabase db;

    public ProductRepo(ProductApi api, AppDatabase db) {
        this.api = api;
        this.db = db;
    }

    /** Unselects every product filter choice, then selects (enabled true) or unselects these ids, and waits for the write. */
    public final void updateChoices(java.util.List<Integer> choiceIds, boolean enabled) {
        ck.a_2.B0(yi.s0_2.c, new ProductUpdateChoicesJob(this, choiceIds, enabled, null));
    }

    /** Unselects every product filter choice and waits for the write. */
    public final void resetChoices() {
        ck.a_2.B0(yi.s0_2.c, new ProductResetChoicesJob(this, null));
    }

    /** Likes (isLiked 1) or unlikes (0) a store's product (PUT form like-product). */
    public final androidx.lifecycle.LiveData<com.galtenix.app.vo.Resource<org.json.JSONObject>> likeProduct(int productId, int storeId, int isLiked) {
        return new LikeProductCall(this, productId, storeId, isLiked).asLiveData();
    }

    /**
     * Loads the product filters of a store (GET filters?storeId): on success they are written to
     * filter_product, and their choices to filter_product_choice, which the product filter sheet
     * reads (ProductViewModel.filterProducts / filterChoices). The resource carries the filters.
     */
    public final androidx.lifecycle.LiveData<com.galtenix.app.vo.Resource<java.util.List<com.galtenix.app.vo.filter.product.FilterProduct>>> loadStore(int storeId) {
        final ProductRepo repo = this;
        return new app.api.ApiCall<java.util.List<com.galtenix.app.vo.filter.product.FilterProduct>, com.galtenix.app.vo.filter.product.FilterProductRequest>() {
            @Override
            public retrofit2.Call<com.galtenix.app.vo.ApiResponse<com.galtenix.app.vo.filter.product.FilterProductRequest>> createCall() {
                return repo.api.getFilters(storeId);
            }

            @Override
            public void onFetchStart() {
            }

            @Override
            public java.util.List<com.galtenix.app.vo.filter.product.FilterProduct> extractData(mk.a0_2<com.galtenix.app.vo.ApiResponse<com.galtenix.app.vo.filter.product.FilterProductRequest>> response) {
                com.galtenix.app.vo.ApiResponse<com.galtenix.app.vo.filter.product.FilterProductRequest> body = response.b;
                com.galtenix.app.vo.filter.product.FilterProductRequest request = body == null ? null : body.getData();
                final java.util.List<com.galtenix.app.vo.filter.product.FilterProduct> filters = request == null ? null : request.getFilters();
                if (filters != null) {
                    final java.util.ArrayList<com.galtenix.app.vo.filter.product.FilterProductChoice> choices = new java.util.ArrayList<>();
                    for (com.galtenix.app.vo.filter.product.FilterProduct filter : filters) {
                        if (filter.getFilterChoices() != null) {
                            for (com.galtenix.app.vo.filter.product.FilterProductChoice choice : filter.getFilterChoices()) {
                                choice.setFilterIsMultiple(filter.getFilterIsMultiple());
                                choices.add(choice);
                            }
                        }
                    }
                    repo.db.getQueryExecutor().execute(() -> {
                        repo.db.getFilterProductDao().insertAll(filters);
                        repo.db.getFilterProductDao2().insertAll(choices);
                    });
                }
                return filters;
            }
        }.asLiveData();
    }
}
