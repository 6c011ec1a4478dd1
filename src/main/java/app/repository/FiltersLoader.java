/*
 * Loads filters through NetworkBoundResource: loadFromDb reads stored filters from the token DAO,
 * createCall asks the api for fresh ones, processResponse turns the reply into a filter list, and
 * saveCallResult queues a CartDatabaseTask of kind 0 to store that list.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.api.NetworkBoundResource;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.filter.Filter;
import com.galtenix.app.vo.filter.FilterChoice;
import com.galtenix.app.vo.filter.FilterRequest;

import java.util.ArrayList;
import java.util.List;

public final class FiltersLoader extends NetworkBoundResource {
    public final StoreRepo repo;

    public FiltersLoader(StoreRepo storeRepo) {
        this.repo = storeRepo;
    }

    @Override // app.api.NetworkBoundResource
    public final retrofit2.Call<ApiResponse<FilterRequest>> createCall() {
        return this.repo.api.getFilters();
    }

    @Override // app.api.NetworkBoundResource
    public final LiveData<List<Filter>> loadFromDb() {
        return this.repo.db.getTokenDao().loadFilters();
    }

    @Override // app.api.NetworkBoundResource
    public final void onFetchFailed(Object result) {
        List list = (List) result;
    }

    @Override // app.api.NetworkBoundResource
    public final Object processResponse(mk.a0_2 response) {
        ArrayList arrayList = null;
        ArrayList choices;
        FilterRequest filterRequest;
        // A null response, ApiResponse, data or filters list makes the method return null rather
        // than an empty list.
        if (response == null) {
            filterRequest = null;
        } else {
            ApiResponse apiResponse = (ApiResponse) response.b;
            filterRequest = apiResponse == null ? null : (FilterRequest) apiResponse.getData();
        }
        if (filterRequest != null) {
            List<Filter> filters = filterRequest.getFilters();
            if (filters != null) {
                ArrayList filterList = new ArrayList(di.k_2.b1(filters));
                for (Filter filter : filters) {
                    List<FilterChoice> filterChoices = filter.getFilterChoices();
                    // A filter with null choices is still added to the result, only without the
                    // choice updates.
                    if (filterChoices != null) {
                        // each choice inherits its filter's multiple flag and starts unselected
                        choices = new ArrayList(di.k_2.b1(filterChoices));
                        for (FilterChoice filterChoice : filterChoices) {
                            // Example: a filter whose multiple flag is true and which has three
                            // choices sets true and Boolean.FALSE on all three choice objects.
                            filterChoice.setFilterIsMultiple(filter.getFilterIsMultiple());
                            filterChoice.setFilterSelected(Boolean.FALSE);
                            choices.add(filterChoice);
                        }
                    }
                    filterList.add(filter);
                }
                arrayList = di.p_2.A1(filterList);
            }
        }
        return arrayList;
    }

    @Override // app.api.NetworkBoundResource
    public final void saveCallResult(Object result) {
        // The list goes through CartDatabaseTask kind 0, which inserts it with the token DAO, the
        // same DAO loadFromDb reads from.
        List list = (List) result;
        StoreRepo repo = this.repo;
        repo.db.p(new CartDatabaseTask(repo, list, 0));
    }
}
