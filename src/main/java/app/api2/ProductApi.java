/*
 * Retrofit declarations for browsing a store's products. They page through products by filter,
 * category or search text, toggle a like, read a product's options and list the store's filters.
 * Several methods share the products endpoint and differ only in which query parameters they send.
 */
package app.api2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.filter.product.FilterProductRequest;
import com.galtenix.app.vo.product.ProductRequest;
import com.galtenix.app.vo.product.option.ProductOptionRequest;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ProductApi {

    /**
     * A list is sent as one repeated parameter per element. With encoded=true Retrofit leaves the
     * name's brackets unescaped, so [3, 7] becomes filterId[]=3&filterId[]=7.
     */
    @GET("products")
    Call<ApiResponse<ProductRequest>> getProducts(
            @Query(value = "filterId[]", encoded = true) List<Integer> filterId,
            @Query("storeId") int storeId,
            @Query("page") int page,
            @Query("size") int size );

    /**
     * Category browsing uses the same endpoint, with categoryId in place of the filter list.
     */
    @GET("products")
    Call<ApiResponse<ProductRequest>> getProductsByCategory(
            @Query("storeId") int storeId,
            @Query("categoryId") int categoryId,
            @Query("page") int page,
            @Query("size") int size );

    @GET("products")
    Call<ApiResponse<ProductRequest>> getProductsPage(
            @Query("storeId") int storeId,
            @Query("page") int page,
            @Query("size") int size );

    /**
     * The like state is sent as an int form field, so the caller's value (for example 1 or 0) goes
     * out unchanged.
     */
    @FormUrlEncoded
    @PUT("like-product")
    Call<ApiResponse<JSONObject>> likeProduct(
            @Field("productId") int productId,
            @Field("storeId") int storeId,
            @Field("isLiked") int isLiked
    );

    @GET("products")
    Call<ApiResponse<ProductRequest>> searchProducts(
            @Query("storeId") int storeId,
            @Query("search") String search,
            @Query("page") int page,
            @Query("size") int size );

    /**
     * Combines a search term and a category in one products request, paged like the other
     * variants.
     */
    @GET("products")
    Call<ApiResponse<ProductRequest>> searchProductsByCategory(
            @Query("storeId") int storeId,
            @Query("search") String search,
            @Query("categoryId") int categoryId,
            @Query("page") int page,
            @Query("size") int size );

    /**
     * Options are looked up by product id alone, without a store id.
     */
    @GET("product-options")
    Call<ApiResponse<ProductOptionRequest>> getProductOptions(
            @Query("productId") int productId );

    @GET("filters")
    Call<ApiResponse<FilterProductRequest>> getFilters(
            @Query("storeId") int storeId
    );

}
