/*
 * Retrofit declarations for customer accounts. They cover login (password or social token),
 * phone-based registration and password reset, and wallet balance and history. They also cover
 * account deletion, app status checks, customer-service queueing, and device registration for
 * notifications. Form-encoded methods send their arguments as named form fields, and JSON methods
 * take a pre-serialized string body.
 */
package app.api2;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.CyvozaHistoryRequest;
import com.galtenix.app.vo.auth.Device;
import com.galtenix.app.vo.auth.RecruitRequest;
import com.galtenix.app.vo.auth.User;
import com.galtenix.app.vo.auth.address.storeLocation.StoreServiceableAreaRequest;
import com.galtenix.app.vo.auth.cyvoza.Balance;
import com.galtenix.app.vo.auth.csr.CustomerService;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.galtenix.app.vo.common.Maintenance;
import com.galtenix.app.vo.common.Version;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface CustomerApi {

    /**
     * The provider's access token is sent under the field name code, not under a token field; the
     * Google login below does the same.
     */
    @FormUrlEncoded
    @POST("auth/customer/facebook-login")
    Call<ApiResponse<User>> loginWithFacebook(
            @Field("code") String accessToken );

    @FormUrlEncoded
    @POST("auth/customer/google-login")
    Call<ApiResponse<User>> loginWithGoogle(
            @Field("code") String accessToken );

    /**
     * One field carries either an email or a phone number, and the server tells them apart.
     */
    @FormUrlEncoded
    @POST("auth/customer/login")
    Call<ApiResponse<User>> login(
            @Field("emailOrPhoneNumber") String emailOrPhone,
            @Field("password") String password );

    /**
     * The phone number sent here is the same value later passed to verifyPhoneCode and
     * registerCustomer.
     */
    @FormUrlEncoded
    @POST("customer/register")
    Call<ApiResponse<JSONObject>> startRegistration(
            @Field("phoneNumber") String phoneNumber );

    @FormUrlEncoded
    @POST("customer/verification-code")
    Call<ApiResponse<JSONObject>> verifyPhoneCode(
            @Field("verificationCode") String verificationCode,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * registerCustomer and createCustomer post to the same path and differ only in their fields.
     * Retrofit skips a form field whose value is null, so a null recruiterId leaves
     * customerRecruiterId out of the request entirely.
     */
    @FormUrlEncoded
    @POST("customer")
    Call<ApiResponse<User>> registerCustomer(
            @Field("fullName") String fullName,
            @Field("customerEmail") String customerEmail,
            @Field("phoneNumber") String phoneNumber,
            @Field("password") String password,
            @Field("customerRecruiterId") String recruiterId
    );

    /**
     * This is the third-party sign-up variant. It sends a picture, a sign-in provider label and
     * the provider's id (gTokenId) instead of a password.
     */
    @FormUrlEncoded
    @POST("customer")
    Call<ApiResponse<User>> createCustomer(
            @Field("fullName") String fullName,
            @Field("customerEmail") String customerEmail,
            @Field("phoneNumber") String phoneNumber,
            @Field("customerPicture") String customerPicture,
            @Field( "customerThirdPartySignin" ) String thirdPartySignin,
            @Field( "customerThirdPartyId" ) String gTokenId,
            @Field( "customerRecruiterId" ) String recruiterId
    );

    /**
     * Starts a reset keyed by phone number. verifyForgotPasswordCode and updatePassword send the
     * same phone number together with the received code.
     */
    @FormUrlEncoded
    @POST("customer/forgot-password")
    Call<ApiResponse<JSONObject>> sendForgotPassword(
            @Field("phoneNumber") String phoneNumber );

    @FormUrlEncoded
    @POST("customer/resend-code")
    Call<ApiResponse<JSONObject>> resendCode(
            @Field("phoneNumber") String phoneNumber
    );

    @FormUrlEncoded
    @POST("customer/forgot-password-code")
    Call<ApiResponse<JSONObject>> verifyForgotPasswordCode(
            @Field("verificationCode") String verificationCode,
            @Field("phoneNumber") String phoneNumber
    );

    /**
     * The verification code is sent again along with the new password, so the server can tie this
     * change to the earlier verified code.
     */
    @FormUrlEncoded
    @POST("auth/update-password")
    Call<ApiResponse<User>> updatePassword(
            @Field("verificationCode") String verificationCode,
            @Field("phoneNumber") String phoneNumber,
            @Field("password") String password
    );

    /**
     * Transactions are paged by page and size. For example, page 2 with size 20 is sent as
     * page=2&size=20.
     */
    @GET("cyvoza-transactions")
    Call<ApiResponse<CyvozaHistoryRequest>> getCyvozaTransactions(
            @Query("page") int page,
            @Query("size") int size );

    @GET("cyvoza-balance")
    Call<ApiResponse<Balance>> getCyvozaBalance();

    /**
     * The checkout body is a ready-made JSON string, and the Content-Type header is fixed on this
     * method.
     */
    @Headers("Content-Type: application/json")
    @POST("cyvoza")
    Call<ApiResponse<SuccessCheckout>> checkoutCyvoza(
            @Body String body
    );

    @DELETE("customer")
    Call<ApiResponse<JSONObject>> deleteCustomer();

    @GET("maintenance")
    Call<ApiResponse<Maintenance>> getMaintenance();

    /**
     * The store id is a boxed Integer. If it is null, Retrofit drops the storeId query parameter
     * instead of sending a value.
     */
    @GET("serviceable-area")
    Call<ApiResponse<StoreServiceableAreaRequest>> getServiceableArea(
            @Query("storeId") Integer storeId );

    @GET("recruits")
    Call<ApiResponse<RecruitRequest>> getRecruits(
            @Query("page") int page,
            @Query("size") int size );

    @GET( "version" )
    Call<ApiResponse<Version>> getVersion();

    @FormUrlEncoded
    @POST("csr/queue")
    Call<ApiResponse<JSONObject>> createCsrRequest(
            @Field( "concern" ) String concern
    );

    @GET("csr/queue")
    Call<ApiResponse<CustomerService>> getCsrQueue();

    /**
     * The literal CANCEL is part of the fixed path, so this call takes no arguments.
     */
    @PUT("csr/queue/CANCEL")
    Call<ApiResponse<JSONObject>> cancelCsrQueue();

    /**
     * The playerId and os pair identifies the device for push delivery. logout and logoutSession
     * send the same two fields.
     */
    @FormUrlEncoded
    @POST("auth/save-device")
    Call<ApiResponse<Device>> saveDevice(
            @Field("playerId") String playerId,
            @Field("os") String os
    );

    @FormUrlEncoded
    @POST("auth/logout")
    Call<ApiResponse<JSONObject>> logout(
            @Field("playerId") String playerId,
            @Field("os") String os
    );

    /**
     * This builds exactly the same request as logout; only the method name differs.
     */
    @FormUrlEncoded
    @POST("auth/logout")
    Call<ApiResponse<JSONObject>> logoutSession(
            @Field("playerId") String playerId,
            @Field("os") String os
    );



}
