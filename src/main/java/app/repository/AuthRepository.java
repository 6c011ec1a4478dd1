/*
 * Pairs the customer API with the app database and builds the two SMS-code checks. Each verify
 * method returns a new call object holding this repository, the code and the phone number. When
 * the call runs, its createCall passes the code and the number, in that order, to the matching
 * CustomerApi method. The registration check extends OtherApiCall with an empty onReady, and the
 * reset check extends ApiCall with an empty onFetchStart.
 */
package app.repository;

import app.api.ApiCall;
import app.api.OtherApiCall;
import app.api2.CustomerApi;
import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/**
 * Holds the customer API (accounts, wallet, customer service, devices) and the app database.
 * RepositoryProvider kind 0 builds it; the account calls (LoginFetcher, UserLoader, ...) take it.
 */
public final class AuthRepository {
    /**
     * Call classes such as DeleteCustomerCall read it directly through repo.api.
     */
    public final CustomerApi api;
    public final AppDatabase db;

    public AuthRepository(CustomerApi api, AppDatabase db) {
        pi.k_2.g(api, "api");
        pi.k_2.g(db, "db");
        this.api = api;
        this.db = db;
    }

    /**
     * Checks the SMS code of a sign-up (POST customer/verification-code). An error's msg is the
     * backend's whole error object ({code, message, context}), which VerifyMobileResultHandler
     * parses (ALREADY_VERIFIED, INV_DATA, MAX_TRIES_VERIFICATION_CODE, WRONG_VERIFICATION_CODE).
     */
    public final OtherApiCall<JSONObject, JSONObject> verifyRegistrationOtp(String code, String phoneNumber) {
        // A new call object per check, so each code attempt is a separate request.
        return new RegistrationCodeCall(this, code, phoneNumber);
    }

    /**
     * Checks the SMS code of a password reset (POST customer/forgot-password-code). An error's msg
     * is the backend's message, which ForgotVerifyResultObserver shows.
     */
    public final ApiCall<JSONObject, JSONObject> verifyForgotPasswordOtp(String code, String phoneNumber) {
        return new ForgotPasswordCodeCall(this, code, phoneNumber);
    }

    /** POST customer/verification-code. */
    public static final class RegistrationCodeCall extends OtherApiCall<JSONObject, JSONObject> {
        public final AuthRepository repo;
        public final String code;
        public final String phoneNumber;

        public RegistrationCodeCall(AuthRepository repo, String code, String phoneNumber) {
            this.repo = repo;
            this.code = code;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
            // Arguments go in the order code, then phone number.
            return this.repo.api.verifyPhoneCode(this.code, this.phoneNumber);
        }

        /**
         * No work before the request; OtherApiCall's hook here is onReady rather than
         * onFetchStart.
         */
        @Override
        public final void onReady() {
        }
    }

    /** POST customer/forgot-password-code. */
    public static final class ForgotPasswordCodeCall extends ApiCall<JSONObject, JSONObject> {
        public final AuthRepository repo;
        public final String code;
        public final String phoneNumber;

        public ForgotPasswordCodeCall(AuthRepository repo, String code, String phoneNumber) {
            this.repo = repo;
            this.code = code;
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
            return this.repo.api.verifyForgotPasswordCode(this.code, this.phoneNumber);
        }

        @Override
        public final void onFetchStart() {
        }
    }
}
