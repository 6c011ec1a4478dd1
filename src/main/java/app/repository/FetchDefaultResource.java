/*
 * Supplies the ApiCall base with repo.api.cancelCsrQueue, a request that takes no arguments, so
 * the only state this class holds is the repository reference.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

public final class FetchDefaultResource extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;

    public FetchDefaultResource(AuthRepository repo) {
        this.repo = repo;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        return this.repo.api.cancelCsrQueue();
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
