/*
 * Retrofit declarations for orders and payments. They list current and past orders, read one
 * order, change its status, and create orders and fee quotes from JSON strings. They also manage
 * saved payment methods and payments, notify the store, and tip the rider. Several methods hit the
 * same path and differ only in the response type the converter should produce.
 */
package app.api2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.galtenix.app.vo.checkout.fee.Fee;
import com.galtenix.app.vo.checkout.payment.CardCDRequest;
import com.galtenix.app.vo.checkout.payment.CardsRequest;
import com.galtenix.app.vo.checkout.payment.PaymentMethodRequest;
import com.galtenix.app.vo.order.OrderDetail;
import com.galtenix.app.vo.order.OrderStatus;
import com.galtenix.app.vo.order.current.CurrentOrderRequest;
import com.galtenix.app.vo.order.history.HistoryOrderRequest;
import com.galtenix.app.vo.order.qr.QrCodeRequest;
import com.galtenix.app.vo.order.tip.RiderTip;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApi {
    /**
     * Both getCurrentOrders and getOrderHistory call recent-orders with identical parameters. The
     * status string selects the subset, and the declared type decides how the body is parsed.
     */
    @GET("recent-orders")
    Call<ApiResponse<CurrentOrderRequest>> getCurrentOrders(
            @Query("customerId") int customerId,
            @Query("status") String status,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("recent-orders")
    Call<ApiResponse<HistoryOrderRequest>> getOrderHistory(
            @Query("customerId") int customerId,
            @Query("status") String status,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("order")
    Call<ApiResponse<OrderDetail>> getOrder(
            @Query("orderId") int orderId
    );

    /**
     * This also calls recent-orders, but filtered only by storeId and parsed into QR-code data.
     */
    @GET("recent-orders")
    Call<ApiResponse<QrCodeRequest>> getStoreQrOrders(
            @Query("storeId") int storeId
    );
    /**
     * Both values fill path segments as strings, so id 15 and status CANCELLED produce
     * customer/order/15/CANCELLED.
     */
    @POST("customer/order/{id}/{status}")
    Call<ApiResponse<OrderStatus>> updateOrderStatus(
            @Path("id") String orderId,
            @Path("status") String status
    );

    @Headers("Content-Type: application/json")
    @POST("order")
    Call<ApiResponse<SuccessCheckout>> createOrder( @Body String createOrderBody );

    /**
     * The fee quote is requested with a POST because its inputs travel as a JSON string body.
     */
    @Headers("Content-Type: application/json")
    @POST("fees")
    Call<ApiResponse<Fee>> getFees( @Body String getFeesBody );

    @GET("store/get-payment-method/{storeId}")
    Call<ApiResponse<PaymentMethodRequest>> getPaymentMethod(
            @Path("storeId") int storeId
    );

    @GET("payment-methods")
    Call<ApiResponse<CardsRequest>> getPaymentMethods();

    /**
     * This is cursor paging: the cursor from a previous CardsRequest goes into after, to fetch the
     * following entries.
     */
    @GET("payment-methods")
    Call<ApiResponse<CardsRequest>> getPaymentMethodsAfter(
            @Query("after") String cursor
    );

    @DELETE("payment-methods/{paymentMethodId}")
    Call<ApiResponse<JSONObject>> deletePaymentMethod(
            @Path("paymentMethodId") String paymentMethodId
    );

    /**
     * Unlike the String bodies elsewhere, this body is an object that Retrofit's configured
     * converter serializes.
     */
    @PUT("payment-methods/{paymentMethodId}")
    Call<ApiResponse<JSONObject>> updatePaymentMethod(
            @Path("paymentMethodId") String paymentMethodId,
            @Body CardCDRequest request
    );

    @PUT("pay/{transactionId}")
    Call<ApiResponse<JSONObject>> updatePayment(
            @Path("transactionId") String transactionId
    );

    @PUT("order/{order_id}/notify_store")
    Call<ApiResponse<JSONObject>> notifyStore(
            @Path( "order_id" ) int orderId
    );

    /**
     * The order id fills the path, and the tip details travel as a caller-built JSON string.
     */
    @Headers("Content-Type: application/json")
    @PUT("order/{order_id}/tip_rider")
    Call<ApiResponse<RiderTip>> tipRider(
            @Path( "order_id" ) int orderId,
            @Body String tipRiderBody
    );

}
