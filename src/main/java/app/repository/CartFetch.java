/*
 * Supplies the ApiCall base with one request, repo.api.addToCart called with the stored cart key,
 * and adds no step before the fetch.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

public final class CartFetch extends ApiCall<JSONObject, JSONObject> {
    public final String cartKey;
    public final CartRepo repo;

    public CartFetch(CartRepo repo, String cartKey) {
        this.repo = repo;
        this.cartKey = cartKey;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        // The key is forwarded unchanged, and a new Call is built every time the base asks.
        return this.repo.api.addToCart(this.cartKey);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
