/*
 * Pages through pickup stores restricted to a list of store ids: createCall sends the ids with the
 * page number, convertResponse pulls the stores out of the reply, and onItemsLoaded queues a
 * StoreListTask of kind 0 to write each loaded page.
 */
package app.repository;

import app.api.PagedNetworkSource;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.store.PickupStore;
import com.galtenix.app.vo.store.RequestPickupStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PickupStorePager extends PagedNetworkSource<PickupStore, RequestPickupStore> {
    public final StoreRepo repo;
    public final List<Integer> storeIds;

    public PickupStorePager(StoreRepo storeRepo, List<Integer> storeIds) {
        this.repo = storeRepo;
        this.storeIds = storeIds;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<RequestPickupStore>> createCall(int page) {
        // The same storeIds list goes with every page request, so all pages come from one filter.
        return this.repo.api.getStoresByFilter(this.storeIds, page, 10);
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList convertResponse(mk.a0_2 response) {
        ArrayList arrayList;
        RequestPickupStore requestPickupStore;
        // Any null along the chain, from the response to its stores list, returns null rather than
        // an empty list.
        if (response == null) {
            requestPickupStore = null;
        } else {
            ApiResponse apiResponse = (ApiResponse) response.b;
            requestPickupStore = apiResponse == null ? null : (RequestPickupStore) apiResponse.getData();
        }
        if (requestPickupStore != null) {
            List<PickupStore> stores = requestPickupStore.getStores();
            if (stores == null) {
                arrayList = null;
            } else {
                arrayList = di.p_2.A1((Collection) stores);
            }
            return arrayList;
        }
        return null;
    }

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        return 5;
    }

    @Override // app.api.PagedNetworkSource
    public final void onItemsLoaded(List<PickupStore> items) {
        StoreRepo repo = this.repo;
        // Kind 0 clears the stored stores only when items is non-empty: a page of 5 replaces them,
        // while an empty page inserts nothing and keeps them.
        repo.db.p(new StoreListTask(repo, items, 0));
    }
}
