/*
 * Supplies the ApiCall base with repo.api.deleteCustomer, called with no arguments, and adds
 * nothing at the onFetchStart hook.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

public final class FetchResource extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;

    public FetchResource(AuthRepository repo) {
        this.repo = repo;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.deleteCustomer();
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
