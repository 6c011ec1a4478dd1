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

    /** Selects (enabled true) or unselects the product filter choices with these ids and waits for the write. */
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
}
