/*
 * Each load method records the filter choice ids it asked for and sets one of the triggers. A
 * Transformations.map then builds a new pager from that value, and switchMap hands out the pager's
 * list and status. The all-stores, choices and search streams also feed currentResource, and the
 * status, shimmer and error LiveData are derived from it. applyFilter compares the requested ids
 * with loadedChoices so the list already shown is not replaced. The Room-backed LiveData do not
 * depend on the triggers. Maintenance is only re-read when choiceUpdated gets a value.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.z_2;
import androidx.paging.PagedList;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.PagedResource;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.filter.Filter;
import com.galtenix.app.vo.filter.FilterChoice;
import com.galtenix.app.vo.filter.FilterCustomData;
import com.galtenix.app.vo.location.ZoomLocation;
import com.galtenix.app.vo.store.PickupStore;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.repository.FilteredStorePager;
import app.repository.NearbyPickupStorePager;
import app.repository.PickupStorePager;
import app.repository.PickupStorePager2;
import app.repository.StoreJsonFetcher;
import app.repository.StoreRepo;
import session.SessionManager;

/**
 * State of the stores tab. Every load builds a fresh pager over StoreRepo and publishes its paged
 * resource: loadAllStores pages through all stores (stores), loadStoresByChoices / applyFilter /
 * loadStoresByProducts through the stores of the given filter choice ids (storeUpdates and
 * filterResult), searchQuery and filterSearch through a text search, plain or within one filter
 * choice (storesSearch). networkState always follows the pager that was started last, and
 * shimmerState, loading and errorMessage are read from it. The filters, their choices and the
 * stored stores come straight from Room, where the pagers and the filters loader write them.
 */
public final class FilterViewModel extends u0_2 {
    /**
     * Supplies the pagers, the notification fetcher and resetChoices, and its db's DAOs feed
     * filters, filterChoices and storeCoordinates.
     */
    public final StoreRepo storeRepo;

    /** The same repository under the name some callers read. */
    public final StoreRepo repository;

    /** Posting a value (any value) starts paging through all stores. */
    public final a0_2<Object> allStoresTrigger;

    /** Posting filter choice ids starts paging through the stores of those choices. */
    public final a0_2<List<Integer>> choicesTrigger;

    /** A search text: posting one starts a store search. */
    public final a0_2<String> searchQuery;

    /** A search text within one filter choice: posting one starts a filtered store search. */
    public final a0_2<FilterCustomData> filterSearch;

    /** Set by the stores screen after the delivery area changed; maintenance is read again then. */
    public final a0_2<Object> choiceUpdated;

    /** The map's visible area, posted by the map listener; the screen loads the stores in it. */
    public final a0_2<ZoomLocation> zoomLocation;

    /** Whether the "store location" button is shown. */
    public final a0_2<Boolean> showStoreLocation;

    /** The same flag as showStoreLocation. */
    public final a0_2<Boolean> locationVisible;

    /** The paged resource of the pager that was started last. */
    public final z_2<PagedResource<PickupStore>> currentResource;

    /** All stores (loadAllStores). */
    public final LiveData<PagedList<PickupStore>> stores;

    /** The stores of the chosen filter choices (loadStoresByChoices, applyFilter). */
    public final LiveData<PagedList<PickupStore>> storeUpdates;

    /** The same list as storeUpdates; its observer updates the empty state of a filter. */
    public final LiveData<PagedList<PickupStore>> filterResult;

    /** The stores found by the last search (searchQuery or filterSearch). */
    public final LiveData<PagedList<PickupStore>> storesSearch;

    /** The load status of the pager that was started last. */
    public final LiveData<NetworkStatus> networkState;

    /** True while the pager that was started last loads. */
    public final LiveData<Boolean> shimmerState;

    /** The same as shimmerState. */
    public final LiveData<Boolean> loading;

    /** The message of the last failed load (only failures emit). */
    public final LiveData<String> errorMessage;

    /** The store filters kept in Room, with their choices. */
    public final LiveData<List<Filter>> filters;

    /** The filters from which the delivery-area dialog picks the "Store Delivery Area" chips. */
    public final LiveData<List<Filter>> cityChoices;

    /** Every filter choice kept in Room, with its selection flag. */
    public final LiveData<List<FilterChoice>> filterChoices;

    /** The same choices, read by the delivery-area picker. */
    public final LiveData<List<FilterChoice>> storeChoices;

    /** The stores kept in Room by the last pages loaded, with their coordinates. */
    public final LiveData<List<PickupStore>> storeCoordinates;

    /** The saved maintenance flag, read again whenever choiceUpdated is set. */
    public final LiveData<Boolean> maintenance;

    /**
     * The filter choice ids of the list last started by loadAllStores (empty) or
     * loadStoresByChoices; null before the first load and after resetStores. The screen calls
     * applyFilter / clearFilter on every change of the stored filter choices (Main stores them one
     * by one when it starts), so these start a load only when the ids differ from the list shown.
     */
    private List<Integer> loadedChoices;

    /**
     * All LiveData are wired once here and never rebuilt, so an observer added at any time watches
     * the same streams. No pager is built until a trigger receives a value.
     */
    public FilterViewModel(StoreRepo storeRepo) {
        super();
        this.storeRepo = storeRepo;
        this.repository = storeRepo;
        this.allStoresTrigger = new a0_2<>();
        this.choicesTrigger = new a0_2<>();
        this.searchQuery = new a0_2<>();
        this.filterSearch = new a0_2<>();
        this.choiceUpdated = new a0_2<>();
        this.zoomLocation = new a0_2<>();
        this.showStoreLocation = new a0_2<>();
        // One object under two names: a value set through either one reaches the observers of
        // both.
        this.locationVisible = this.showStoreLocation;
        // Each trigger value builds a new pager; nothing is reused between loads.
        LiveData<PagedResource<PickupStore>> allResource = Transformations.map(this.allStoresTrigger,
                trigger -> new NearbyPickupStorePager(storeRepo).resource);
        // When loadStoresByChoices posts them, the ids hold no nulls and at least one element,
        // because an empty list goes to loadAllStores instead.
        LiveData<PagedResource<PickupStore>> choicesResource = Transformations.map(this.choicesTrigger,
                ids -> new PickupStorePager(storeRepo, ids).resource);
        LiveData<PagedResource<PickupStore>> queryResource = Transformations.map(this.searchQuery,
                query -> new PickupStorePager2(storeRepo, query).resource);
        LiveData<PagedResource<PickupStore>> filterSearchResource = Transformations.map(this.filterSearch,
                filter -> new FilteredStorePager(storeRepo, filter).resource);
        // Plain and filtered searches share this one resource stream, so storesSearch shows the
        // list of whichever search was started last.
        z_2<PagedResource<PickupStore>> searchResource = new z_2<>();
        searchResource.m(queryResource, searchResource::l);
        searchResource.m(filterSearchResource, searchResource::l);
        this.currentResource = new z_2<>();
        this.currentResource.m(allResource, this.currentResource::l);
        this.currentResource.m(choicesResource, this.currentResource::l);
        this.currentResource.m(searchResource, this.currentResource::l);
        // Each list switches to the PagedList of its own newest pager, so a new load drops the
        // previous list. A load of one kind leaves the other two lists as they were.
        this.stores = Transformations.switchMap(allResource, PagedResource::getList);
        this.storeUpdates = Transformations.switchMap(choicesResource, PagedResource::getList);
        this.filterResult = this.storeUpdates;
        this.storesSearch = Transformations.switchMap(searchResource, PagedResource::getList);
        // For a resource without a status, the switch goes to a fresh LiveData that gets no value
        // here. networkState then emits nothing for that pager and keeps its previous value.
        this.networkState = Transformations.switchMap(this.currentResource, resource -> {
            LiveData<NetworkStatus> status = resource.getStatus();
            return status != null ? status : new a0_2<>();
        });
        // Only LOADING reads as true; SUCCESS, ERROR and a null status all hide the shimmer.
        this.shimmerState = Transformations.map(this.networkState,
                status -> status != null && status.getStatus() == Status.LOADING);
        this.loading = this.shimmerState;
        z_2<String> errors = new z_2<>();
        // Only ERROR statuses pass, so errorMessage never emits when a later load succeeds. A
        // screen that starts observing afterwards still receives the last failure's message.
        errors.m(this.networkState, status -> {
            if (status != null && status.getStatus() == Status.ERROR) {
                errors.l(status.getMsg());
            }
        });
        this.errorMessage = errors;
        AppDatabase db = storeRepo.db;
        // These DAO streams update whenever Room's tables change, whichever list the screen last
        // loaded.
        this.filters = db.getFilterDao().observeAll();
        this.cityChoices = this.filters;
        this.filterChoices = db.getFilterChoiceDao().observeAll();
        this.storeChoices = this.filterChoices;
        // Lists every row of the pickup store table, and resetStores empties it.
        this.storeCoordinates = db.getPickupStoreDao().getAll();
        // The posted value is ignored, and every emission reads the preference anew. A change to
        // the saved flag shows only after choiceUpdated is set, and a missing key reads as false.
        this.maintenance = Transformations.map(this.choiceUpdated,
                updated -> SessionManager.prefs.getBoolean(SessionManager.MAINTENANCE_KEY, false));
    }

    /** Pages through all stores. */
    public final void loadAllStores() {
        // An empty list, rather than null, marks all stores as the list shown, so a later
        // clearFilter, or an applyFilter with no ids, is skipped.
        this.loadedChoices = new ArrayList<>();
        // The map ignores the value itself; posting is what builds the new pager.
        this.allStoresTrigger.l(new Object());
    }

    /** The same as loadAllStores. */
    public final void loadStores() {
        loadAllStores();
    }

    /**
     * Pages through the stores of the given filter choice ids; null ids are left out, and no ids
     * at all load every store.
     */
    public final void loadStoresByChoices(List<Integer> choiceIds) {
        // For example, [4, null, 7] becomes [4, 7], while [null] and null become [] and fall
        // through to loadAllStores.
        List<Integer> ids = nonNullIds(choiceIds);
        if (ids.isEmpty()) {
            loadAllStores();
        } else {
            // Recorded before the trigger is set, so applyFilter compares against this request
            // even before the pager has returned anything.
            this.loadedChoices = ids;
            this.choicesTrigger.l(ids);
        }
    }

    /** The ids without the null ones (none for null). */
    private static List<Integer> nonNullIds(List<Integer> choiceIds) {
        // Always a new list: the caller's list is never changed, and the result can be stored as
        // loadedChoices.
        ArrayList<Integer> ids = new ArrayList<>();
        if (choiceIds != null) {
            for (Integer id : choiceIds) {
                if (id != null) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    /**
     * The same as loadStoresByChoices, unless the list of these choices is the one already shown
     * (null ids are left out): a second load would replace it with a fresh, empty list.
     */
    public final void applyFilter(List<Integer> choiceIds) {
        List<Integer> ids = nonNullIds(choiceIds);
        // List.equals depends on order. With [3, 5] loaded, [3, null, 5] is skipped but [5, 3]
        // pages the same stores again. While loadedChoices is null, even an empty list differs
        // from it, so the first call always loads.
        if (!ids.equals(this.loadedChoices)) {
            loadStoresByChoices(ids);
        }
    }

    /** The ids chosen in the filter dialog: the same as loadStoresByChoices. */
    public final void loadStoresByProducts(List<Integer> choiceIds) {
        loadStoresByChoices(choiceIds);
    }

    /** Drops the filter: every store is loaded again, unless all stores are the list shown. */
    public final void clearFilter() {
        // null becomes an empty list. The call is skipped when loadAllStores made the last load;
        // otherwise every store is paged again.
        applyFilter(null);
    }

    /**
     * Unselects every filter choice in Room and loads every store again; the choices' observers
     * see the cleared selection.
     */
    public final void resetFilters() {
        this.storeRepo.resetChoices();
        // Reloads even when all stores are already shown, unlike clearFilter.
        loadAllStores();
    }

    /**
     * Forgets the stores of the previous delivery area: the stores kept in Room are deleted on
     * Room's query executor (storeCoordinates then emits an empty list), and the next applyFilter
     * or clearFilter loads again.
     */
    public final void resetStores() {
        // null equals no id list, so the next applyFilter or clearFilter loads even for the ids
        // shown before.
        this.loadedChoices = null;
        AppDatabase db = this.storeRepo.db;
        // By default Room refuses queries on the main thread, hence the executor. The delete
        // finishes after this method has returned.
        db.getQueryExecutor().execute(() -> db.getPickupStoreDao().deleteAll());
    }

    /** Forgets the chosen area (no choice stays selected in Room) and the map area; the store-location button stays. */
    public final void clearLocation() {
        this.storeRepo.resetChoices();
        // The shown list and loadedChoices are left alone here, so the store list changes only on
        // the next load.
        this.zoomLocation.l(null);
    }

    /**
     * Asks the backend to notify the customer when the store is open again (PUT
     * notify-me/{storeId}); the answer's message is in the resource.
     */
    public final LiveData<Resource<JSONObject>> requestStoreNotification(int storeId) {
        // Each call builds its own fetcher and its own LiveData, and the results of earlier calls
        // are not shared.
        return new StoreJsonFetcher(this.storeRepo, storeId).asLiveData();
    }

    /**
     * Called by the stores filter dialog around an Apply: the filters and choices are Room
     * queries and follow the update by themselves, so this only re-reads the saved maintenance
     * mode for the (possibly new) delivery area.
     */
    public final void refresh() {
        // A new Object only makes the maintenance map run again; its value is never read.
        this.choiceUpdated.l(new Object());
    }
}
