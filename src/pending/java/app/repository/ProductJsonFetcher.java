/*
 * Builds the getProductJson call on the auth API, sending only the stored token. The start hook is
 * empty, and the JSON object is both the body type and the result type.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import app.api.ApiCall;

import org.json.JSONObject;

public final class ProductJsonFetcher extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;
    public final String token;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public ProductJsonFetcher(AuthRepository authRepository, String str) {
        this.repo = authRepository;
        this.token = str;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        AuthRepository authRepository = this.repo;
        return authRepository.api.getProductJson(this.token);
    }
}
