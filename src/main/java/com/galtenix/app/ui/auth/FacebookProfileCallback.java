/*
 * Receives the Facebook login result. On success it sets the loading popup and requests the
 * signed-in user's id, name, email and picture with the login's access token, handing the response
 * to FacebookMeCallback. The other two callbacks do nothing.
 */
package com.galtenix.app.ui.auth;

import android.os.Bundle;


import app.loading.LoadingDialog;

import app.ui.click.z_2;

import o4.a_2;
import o4.m_2;
import o4.o_2;
import o4.v_2;
import o4.w_2;

public final class FacebookProfileCallback implements m_2<z_2> {
    public final SignInWithFragment fragment;

    public FacebookProfileCallback(SignInWithFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(o_2 error) {
    }

    @Override
    public final void c(z_2 loginResult) {
        SignInWithFragment signInFragment = fragment;
        LoadingDialog.setLoadingPopup((LoadingDialog) signInFragment.loadingDialog.getValue());
        String requestTag = w_2.j;
        FacebookMeCallback onProfileLoaded = new FacebookMeCallback(signInFragment, loginResult);
        a_2 token = loginResult.a;
        // Requests the signed-in user's profile fields
        w_2 request = new w_2(token, "me", null, null, new v_2(1, onProfileLoaded), 32);
        Bundle bundle = new Bundle();
        bundle.putString("fields", "id,name,email,picture");
        // The fields bundle must be set before d() sends the request, or the requested field list
        // is not applied.
        request.d = bundle;
        request.d();
    }
}
