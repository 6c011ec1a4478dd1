/*
 * Wraps the like and unlike request for ApiCall: createCall passes the product id, the store id
 * and isLiked, in that order, to the ProductRepo's API, and onFetchStart does nothing.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/**
 * Likes (isLiked 1) or unlikes (0) a store's product (PUT form like-product: productId, storeId,
 * isLiked).
 */
public final class LikeProductCall extends ApiCall<JSONObject, JSONObject> {
    public final ProductRepo repo;
    public final int productId;
    public final int storeId;
    /**
     * Sent as given: 1 to like and 0 to unlike.
     */
    public final int isLiked;

    public LikeProductCall(ProductRepo repo, int productId, int storeId, int isLiked) {
        this.repo = repo;
        this.productId = productId;
        this.storeId = storeId;
        this.isLiked = isLiked;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.likeProduct(this.productId, this.storeId, this.isLiked);
    }

    @Override
    public final void onFetchStart() {
    }
}
