/*
 * Retrofit declarations for finding stores. They search, filter or page the store list, look up
 * stores near a point, list store filters, and ask to be notified when a store becomes available.
 * All listing methods share the stores endpoint and differ only in their query parameters.
 */
package app.api2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.filter.FilterRequest;
import com.galtenix.app.vo.store.RequestPickupStore;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreApi {

    /**
     * The filterId[] list is sent as repeated, unescaped parameters, as in ProductApi. For
     * example, [2, 5] adds filterId[]=2&filterId[]=5 after the search term.
     */
    @GET("stores")
    Call<ApiResponse<RequestPickupStore>> getStores(
            @Query("search") String search,
            @Query(value = "filterId[]", encoded = true) List<Integer> filterId,
            @Query("page") int page,
            @Query("size") int size );

    @GET("stores")
    Call<ApiResponse<RequestPickupStore>> getStoresByFilter(
            @Query(value = "filterId[]", encoded = true) List<Integer> filterId,
            @Query("page") int page,
            @Query("size") int size);

    @GET("stores")
    Call<ApiResponse<RequestPickupStore>> getStoresPage(
            @Query("page") int page,
            @Query("size") int size );

    /**
     * The coordinates and distance are boxed Doubles, so passing null omits that parameter from
     * the query instead of sending a number.
     */
    @GET("stores")
    Call<ApiResponse<RequestPickupStore>> getStoresNearby(
            @Query("getCoordinates") boolean getCoordinates,
            @Query("centerLatitude") Double centerLatitude,
            @Query("centerLongitude") Double centerLongitude,
            @Query("distance") Double distance
    );

    @GET("stores")
    Call<ApiResponse<RequestPickupStore>> searchStores(
            @Query("search") String search,
            @Query("page") int page, @Query("size") int size
    );

    @GET("filters")
    Call<ApiResponse<FilterRequest>> getFilters();

    /**
     * The store id fills the path segment, and the PUT carries no body.
     */
    @PUT("notify-me/{storeId}")
    Call<ApiResponse<JSONObject>> notifyWhenAvailable(
            @Path("storeId") int storeId
    );

}
