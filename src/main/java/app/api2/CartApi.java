/*
 * Retrofit declarations for changing the cart: adding an item from a caller-built JSON string and
 * removing one by product id.
 */
package app.api2;

import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CartApi {

    @Headers("Content-Type: application/json")
    @POST("cart/add")
    Call<ApiResponse<JSONObject>> addToCart(
            @Body String body
    );

    /**
     * The product id becomes the final path segment, so 7 calls cart/remove/7.
     */
    @DELETE("cart/remove/{productId}")
    Call<ApiResponse<JSONObject>> removeFromCart(
            @Path("productId") int productId
    );

}
