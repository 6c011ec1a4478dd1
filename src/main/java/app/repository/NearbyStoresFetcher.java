/*
 * Builds a nearby-store search on the store API. The result type matches the body type
 * RequestPickupStore, and the start hook is empty.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.store.QueryBodyStore;
import com.galtenix.app.vo.store.RequestPickupStore;
import app.api.ApiCall;

public final class NearbyStoresFetcher extends ApiCall<RequestPickupStore, RequestPickupStore> {
    public final QueryBodyStore query;
    public final StoreRepo repo;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public NearbyStoresFetcher(StoreRepo storeRepo, QueryBodyStore queryBodyStore) {
        this.repo = storeRepo;
        this.query = queryBodyStore;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<RequestPickupStore>> createCall() {
        StoreRepo storeRepo = this.repo;
        QueryBodyStore queryBodyStore = this.query;
        // Latitude, longitude and distance are read from the query each time createCall runs, and
        // true is always sent as the first argument.
        return storeRepo.api.getStoresNearby(true, queryBodyStore.getCenterLatitude(), queryBodyStore.getCenterLongitude(), queryBodyStore.getDistance());
    }
}
