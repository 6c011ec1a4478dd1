/*
 * Supplies the ApiCall base with repo.api.getServiceableArea for one area id and parses the reply
 * as StoreServiceableAreaRequest.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.address.storeLocation.StoreServiceableAreaRequest;

public final class ServiceableAreaFetch extends ApiCall<StoreServiceableAreaRequest, StoreServiceableAreaRequest> {
    public final Integer areaId;
    public final AuthRepository repo;

    public ServiceableAreaFetch(AuthRepository repo, Integer areaId) {
        this.repo = repo;
        this.areaId = areaId;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<StoreServiceableAreaRequest>> createCall() {
        // The id is a boxed Integer passed without a null check, so whether null is accepted
        // depends on the API method.
        return this.repo.api.getServiceableArea(this.areaId);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
