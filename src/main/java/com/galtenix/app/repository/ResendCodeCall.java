/*
 * Holds a phone number and turns it into the resend-code Retrofit call through AuthRepository's
 * API. onFetchStart is empty, so the ApiCall base runs no extra step when the fetch starts.
 */
package com.galtenix.app.repository;

import app.api.ApiCall;
import app.repository.AuthRepository;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/**
 * Texts a new verification code to the given phone number (POST form customer/resend-code:
 * phoneNumber), for a sign-up or a password reset, whichever the number has under way.
 */
public final class ResendCodeCall extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;
    public final String phoneNumber;

    public ResendCodeCall(AuthRepository repo, String phoneNumber) {
        this.repo = repo;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        // A new call is made each time createCall runs. The number is sent as stored, with no
        // trimming or check.
        return this.repo.api.resendCode(this.phoneNumber);
    }

    @Override
    public final void onFetchStart() {
    }
}
