/*
 * Pages pickup stores that match a search string. createCall asks for each page index.
 * convertResponse pulls the store list out of the RequestPickupStore wrapper. onItemsLoaded hands
 * each page to the database's execute as a CartDatabaseTask of kind 1.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.store.PickupStore;
import com.galtenix.app.vo.store.RequestPickupStore;
import app.api.PagedNetworkSource;

import java.util.ArrayList;
import java.util.List;

public final class PickupStorePager2 extends PagedNetworkSource<PickupStore, RequestPickupStore> {
    public final StoreRepo storeRepo;
    public final String storeQuery;

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        // The fixed value 5 is returned on every call.
        return 5;
    }

    public PickupStorePager2(StoreRepo storeRepo2, String storeQuery2) {
        this.storeRepo = storeRepo2;
        this.storeQuery = storeQuery2;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<RequestPickupStore>> createCall(int pageIndex) {
        // The query string goes to searchStores unchanged with the page index, and 10 is sent as
        // the last argument.
        return this.storeRepo.api.searchStores(this.storeQuery, pageIndex, 10);
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList<PickupStore> convertResponse(mk.a0_2 response) {
        ApiResponse<RequestPickupStore> apiResponse;
        // A null response, a null body field or null data leave body null, and the method returns
        // null.
        RequestPickupStore body = (response == null || (apiResponse = (ApiResponse<RequestPickupStore>) response.b) == null) ? null : apiResponse.getData();
        if (body != null) {
            List<PickupStore> stores = body.getStores();
            ArrayList<PickupStore> payload = stores != null ? di.p_2.A1(stores) : null;
            if (payload != null) {
                return payload;
            }
        }
        return null;
    }

    @Override // app.api.PagedNetworkSource
    public final void onItemsLoaded(List<PickupStore> list) {
        StoreRepo storeRepo = this.storeRepo;
        // Kind 1 and the page's stores are passed to CartDatabaseTask together with the store
        // repository.
        storeRepo.db.execute(new CartDatabaseTask(storeRepo, list, 1));
    }
}
