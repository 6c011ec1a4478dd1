/*
 * Wraps one call-back request as an ApiCall. createCall builds the Retrofit call from the
 * repository's API with the stored concern, and onFetchStart is empty, so no local step runs when
 * the fetch begins.
 */
package com.galtenix.app.repository;

import app.api.ApiCall;
import app.repository.AuthRepository;
import com.galtenix.app.vo.ApiResponse;

import org.json.JSONObject;

/**
 * Asks customer service for a call back about the given concern (POST form csr/queue: concern);
 * the customer then waits in the queue.
 */
public final class ContactUsCall extends ApiCall<JSONObject, JSONObject> {
    public final AuthRepository repo;
    public final String concern;

    public ContactUsCall(AuthRepository repo, String concern) {
        this.repo = repo;
        this.concern = concern;
    }

    @Override
    public final retrofit2.Call<ApiResponse<JSONObject>> createCall() {
        // A new Retrofit call is built each time this is asked. The concern is sent as given, with
        // no trimming or empty check.
        return this.repo.api.createCsrRequest(this.concern);
    }

    @Override
    public final void onFetchStart() {
    }
}
