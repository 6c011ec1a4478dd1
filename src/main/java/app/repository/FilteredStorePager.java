/*
 * Pages pickup stores that match a filter's search text and filter id. createCall builds the
 * request for each page index. convertResponse pulls the store list out of the RequestPickupStore
 * wrapper. onItemsLoaded hands each page to the database's execute as a StoreListTask of kind 2.
 */
package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.filter.FilterCustomData;
import com.galtenix.app.vo.store.PickupStore;
import com.galtenix.app.vo.store.RequestPickupStore;
import app.api.PagedNetworkSource;

import java.util.ArrayList;
import java.util.List;

public final class FilteredStorePager extends PagedNetworkSource<PickupStore, RequestPickupStore> {
    public final FilterCustomData filter;
    public final StoreRepo repo;

    public FilteredStorePager(StoreRepo storeRepo, FilterCustomData filterCustomData) {
        this.repo = storeRepo;
        this.filter = filterCustomData;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<RequestPickupStore>> createCall(int i) {
        // Search text and filter id are read from the filter on every call, the page index passes
        // through unchanged, and 10 is sent as the last argument.
        return this.repo.api.getStores(this.filter.getSearch(), this.filter.getFilterId(), i, 10);
    }

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        // The fixed value 5 is returned on every call.
        return 5;
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList<PickupStore> convertResponse(mk.a0_2 response) {
        RequestPickupStore requestPickupStore;
        ArrayList<PickupStore> arrayList = null;
        // A null response or a null body field gives null data, and the method returns null.
        if (response == null || response.b == null) {
            requestPickupStore = null;
        } else {
            ApiResponse<RequestPickupStore> apiResponse = (ApiResponse<RequestPickupStore>) response.b;
            requestPickupStore = apiResponse.getData();
        }
        // Null data or a null store list both end in the final return of null.
        if (requestPickupStore != null) {
            List<PickupStore> stores = requestPickupStore.getStores();
            if (stores != null) {
                arrayList = di.p_2.A1(stores);
            }
            if (arrayList != null) {
                return arrayList;
            }
        }
        return null;
    }

    @Override // app.api.PagedNetworkSource
    public final void onItemsLoaded(List<PickupStore> list) {
        // The store repository, the page's stores and kind 2 are passed into the task.
        this.repo.db.execute(new StoreListTask(this.repo, list, 2));
    }
}
