/*
 * Fetches one cart by id as a JSONObject: the constructor keeps the cart id and CartRepo, and
 * createCall builds the api's getCart request for that id each time it is called.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

public final class CartJsonLoader extends ApiCall<JSONObject, JSONObject> {
    public final int cartId;
    public final CartRepo repo;

    public CartJsonLoader(CartRepo cartRepo, int cartId) {
        this.cartId = cartId;
        this.repo = cartRepo;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.getCart(this.cartId);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
