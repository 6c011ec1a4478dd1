/*
 * Retrofit endpoint declarations for a customer's saved addresses. They list the addresses, fetch
 * what a given store supports, create or save an address from a JSON string the caller builds, and
 * delete one by id. Each method only builds an unexecuted Call, whose parsed body arrives wrapped
 * in ApiResponse.
 */
package app.api2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.address.AddressSaveV2Request;
import com.galtenix.app.vo.auth.address.AddressV2;
import com.galtenix.app.vo.auth.address.management.CustomerAddressRequest;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AddressApi {

    @GET("address")
    Call<ApiResponse<CustomerAddressRequest>> getAddress();

    /**
     * The int store id becomes the storeId query parameter, so id 12 requests
     * supported-address?storeId=12.
     */
    @GET("supported-address")
    Call<ApiResponse<AddressSaveV2Request>> getSupportedAddress(
            @Query("storeId") int id);

    /**
     * The body is passed as already formed JSON text, and the Content-Type header is fixed here
     * rather than set per call.
     */
    @Headers("Content-Type: application/json")
    @POST("customer-address")
    Call<ApiResponse<AddressV2>> addAddress(@Body String body);

    /**
     * This sends exactly the same request as addAddress: same verb, path, header and body type.
     */
    @Headers("Content-Type: application/json")
    @POST("customer-address")
    Call<ApiResponse<AddressV2>> saveAddress(@Body String body);

    /**
     * The id fills the last path segment, so 42 deletes customer-address/42.
     */
    @DELETE("customer-address/{addressId}")
    Call<ApiResponse<JSONObject>> deleteAddress(
            @Path("addressId") int addressId);
}
