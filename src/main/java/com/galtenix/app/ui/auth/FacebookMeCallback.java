/*
 * Runs when the Graph "me" request finishes on the sign-in screen. If the profile is missing or
 * the fragment's view is gone, it dismisses the loading dialog, shows any Graph error, and stops.
 * Otherwise it reads the photo URL from the profile and the access token from the stored login
 * result. It then starts the backend sign-in, whose states go to AuthStateHandler together with
 * the profile and the photo.
 */
package com.galtenix.app.ui.auth;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.loading.LoadingDialog;
import app.repository.AuthRepository;
import app.repository.UserFetch;
import app.signin.AuthViewModel;
import app.ui.click.z_2;
import app.ui3.AlertDialogs;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Receives the Graph "me" profile (id, name, email, picture) of the Facebook user who just logged
 * in, and signs in to the backend with the login's access token. AuthStateHandler then handles the
 * result with the profile, which it passes on to registration for a user not yet registered.
 */
public final class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {
    public final SignInWithFragment fragment;
    public final z_2 loginResult;

    public FacebookMeCallback(SignInWithFragment fragment, z_2 loginResult) {
        this.fragment = fragment;
        this.loginResult = loginResult;
    }

    @Override
    public final void onCompleted(JSONObject profile, GraphResponse response) {
        SignInWithFragment signInFragment = this.fragment;
        // The view check matters because getViewLifecycleOwner() below throws when the fragment
        // has no view.
        if (profile == null || signInFragment.getView() == null) {
            ((LoadingDialog) signInFragment.loadingDialog.getValue()).dismiss();
            // A null response, or one without an error, only dismisses the loading dialog. A
            // detached fragment, with no activity, also skips the dialog.
            FacebookRequestError error = response != null ? response.getError() : null;
            FragmentActivity activity = signInFragment.getActivity();
            if (activity != null && error != null) {
                AlertDialogs.showIconDialog(activity, "Facebook", String.valueOf(error.getErrorMessage()), null, 12);
            }
            return;
        }
        // picture.data.url, when Graph sent one
        String photoUrl = "";
        // optJSONObject and optString do not throw. A profile missing picture, data or url keeps
        // the empty default.
        JSONObject picture = profile.optJSONObject("picture");
        JSONObject pictureData = picture != null ? picture.optJSONObject("data") : null;
        if (pictureData != null) {
            photoUrl = pictureData.optString("url", "");
        }
        // Uri.parse does not validate its input, so AuthStateHandler always receives a Uri object,
        // even for an empty URL.
        Uri photoUri = Uri.parse(photoUrl);
        // The token is read from the login result at callback time and sent to the backend as a
        // plain string.
        String token = loginResult.result.getAccessToken().getToken();
        AuthRepository repository = ((AuthViewModel) signInFragment.viewModel.getValue()).repository;
        // UserFetch turns the token into a LiveData of the sign-in result. It is observed with the
        // view's lifecycle, so updates stop when the view is destroyed.
        LiveData result = new UserFetch(repository, token).asLiveData();
        result.observe(signInFragment.getViewLifecycleOwner(),
                new SignInWithFragment$FunctionObserver(new AuthStateHandler(signInFragment, profile, photoUri)));
    }
}
