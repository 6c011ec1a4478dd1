/*
 * Packages the forgot-password request as an OtherApiCall. createCall gives the Retrofit call from
 * AuthRepository's API for the stored number, and onReady is empty, so nothing local happens
 * around the request.
 */
package com.galtenix.app.repository;

import app.api.OtherApiCall;
import app.repository.AuthRepository;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/**
 * Starts a password reset for the given phone number (POST form customer/forgot-password:
 * phoneNumber), which texts it a code. An error's msg is the backend's whole error object
 * ({code, message, context}), which ForgotMobileResultObserver parses (ERR_SOCIAL_LOGIN,
 * INV_REGISTER_FORMAT).
 */
public final class ForgotMobileCall extends OtherApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;
    public final String phoneNumber;

    public ForgotMobileCall(AuthRepository repo, String phoneNumber) {
        this.repo = repo;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        // The number goes out exactly as it was passed in. This class neither trims nor checks it,
        // so any formatting is the caller's job.
        return this.repo.api.sendForgotPassword(this.phoneNumber);
    }

    @Override
    public final void onReady() {
    }
}
