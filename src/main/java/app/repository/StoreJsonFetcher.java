/*
 * Builds the notifyWhenAvailable call on the store API for one store id. The start hook is empty,
 * and the JSON object is both the body type and the result type.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import app.api.ApiCall;

import org.json.JSONObject;

public final class StoreJsonFetcher extends ApiCall<JSONObject, JSONObject> {
    public final StoreRepo repo;
    public final int storeId;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public StoreJsonFetcher(StoreRepo storeRepo, int i) {
        this.repo = storeRepo;
        this.storeId = i;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        StoreRepo storeRepo = this.repo;
        return storeRepo.api.notifyWhenAvailable(this.storeId);
    }
}
