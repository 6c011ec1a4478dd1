/*
 * Handles each Resource emitted during sign-in for the given fragment. LOADING shows a loading
 * popup over the fragment's view. SUCCESS stores the user, navigates to pick-up, connects both
 * sockets on the Main activity, shows a welcome snackbar and, when a token is stored, starts a
 * page load. ERROR either sends an unregistered user to mobile registration with profile fields
 * taken from the captured JSON and photo URI, or shows the error message in a dialog. The JSON and
 * URI are read only on that registration path.
 */
package com.galtenix.app.ui.auth;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.loading.LoadingDialog;
import app.loading.PopupManager;

import app.navigation.action.BaseFragment;

import session.SessionManager;

import app.signin.AuthViewModel;
import app.signin.SignInSuccessObserver;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

import kotlin.Lazy;
import ci.Unit;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.User;

import fa.h_2;

import androidx.navigation.NavController;


import org.json.JSONObject;

import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Built with arity 1 through super(1), so it is invoked with one argument, the emitted Resource.
 */
public final class AuthStateHandler extends Lambda implements Function1 {
    public final SignInWithFragment fragment;
    public final JSONObject json;
    /**
     * Converted with toString only on the registration path, so it must be non-null there or a
     * NullPointerException is thrown.
     */
    public final Uri photoUri;

    public AuthStateHandler(SignInWithFragment signInWithFragment, JSONObject jSONObject, Uri uri) {
        super(1);
        this.fragment = signInWithFragment;
        this.json = jSONObject;
        this.photoUri = uri;
    }

    /**
     * The argument must be a Resource; a ClassCastException from the cast is caught and rethrown
     * unchanged.
     */
    @Override
    public final Object invoke(Object p02) {
        try {
            Resource resource = (Resource) p02;
            SignInWithFragment signInFragment = this.fragment;
            // Any status other than the three handled cases falls to default and does nothing.
            switch (resource.getStatus()) {
                case LOADING: {
                    View view = signInFragment.getView();
                    if (view != null) {
                        ViewUtils2.showLoadingPopup(view);
                    }
                    break;
                }
                case SUCCESS: {
                    String fallbackName = null;
                    int initialState = SignInWithFragment.INITIAL_STATE;
                    resource.toString();
                    // The user is stored as the string that h_2.g produces, before navigation and
                    // socket setup, so later steps can read it from SessionManager.
                    String userJson = new h_2().g(resource.getData());
                    SessionManager.saveUser(userJson);
                    // A null controller only skips navigation; the rest of the success steps still
                    // run.
                    NavController navController = BaseFragment.navControllerOf(signInFragment);
                    if (navController != null) {
                        navController.navigate(R.id.nav_pick_up, null);
                    }
                    Lazy loadingDialog = signInFragment.loadingDialog;
                    ((LoadingDialog) loadingDialog.getValue()).dismiss();
                    // The Lazy value may be null, so each socket connection is guarded on its own.
                    Lazy mainActivity2 = signInFragment.mainActivity2;
                    Main main = (Main) mainActivity2.getValue();
                    if (main != null) {
                        main.connectApiSocket();
                    }
                    Main main2 = (Main) mainActivity2.getValue();
                    if (main2 != null) {
                        main2.connectChatSocket();
                    }
                    View view = signInFragment.getView();
                    if (view != null) {
                        Resources resources = signInFragment.v();
                        Object[] objArr = new Object[1];
                        User user = (User) resource.getData();
                        // With no user data, null is passed as the name argument to the greeting
                        // string.
                        objArr[0] = user != null ? user.getFullName() : fallbackName;
                        String welcome = resources.getString(R.string.welcome_back_user, objArr);
                        ViewUtils2.showSnackbar(view, welcome);
                    }
                    ((LoadingDialog) loadingDialog.getValue()).dismiss();
                    // The token is read after saveUser, and the page load starts only when it is
                    // non-empty.
                    if (SessionManager.getToken().length() > 0) {
                        String token = SessionManager.getToken();
                        ((AuthViewModel) signInFragment.viewModel.getValue()).loadPage(token).e(signInFragment.x(), new SignInWithFragment$FunctionObserver(SignInSuccessObserver.INSTANCE));
                    }
                    PopupManager.dismissAll();
                    break;
                }
                case ERROR: {
                    PopupManager.dismissAll();
                    ((LoadingDialog) signInFragment.loadingDialog.getValue()).dismiss();
                    // Only this exact message selects the registration path; any other message
                    // goes to the dialog.
                    boolean notRegistered = Intrinsics.b(resource.getMsg(), "User is not yet registered");
                    // Stays empty when the profile JSON has no "id" key.
                    String socialId = "";
                    if (notRegistered) {
                        // Continue to mobile registration with the Facebook profile data
                        NavController navController = BaseFragment.navControllerOf(signInFragment);
                        if (navController != null) {
                            JSONObject jSONObject = json;
                            String fullName;
                            // Each missing key becomes an empty string instead of letting
                            // getString throw JSONException. For example, {"id":"7"} gives
                            // full_name "", email "" and social_id "7".
                            if (jSONObject.has("name")) {
                                fullName = jSONObject.getString("name").toString();
                            } else {
                                fullName = "";
                            }
                            String email;
                            if (jSONObject.has("email")) {
                                email = jSONObject.getString("email").toString();
                            } else {
                                email = "";
                            }
                            String photoUrl = photoUri.toString();
                            if (jSONObject.has("id")) {
                                socialId = jSONObject.getString("id");
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("full_name", fullName);
                            bundle.putString("email", email);
                            bundle.putString("photo_url", photoUrl);
                            bundle.putString("social_media", "facebook");
                            bundle.putString("social_id", socialId);
                            bundle.putBoolean("isSocialMedia", true);
                            navController.navigate(R.id.action_reg_mobile, bundle);
                        }
                        // This break also skips the dialog when no NavController is available.
                        break;
                    }
                    FragmentActivity activity = signInFragment.o();
                    if (activity != null) {
                        // String.valueOf turns a null message into the text "null" instead of
                        // failing.
                        AlertDialogs.customDialog(activity, "", String.valueOf(resource.getMsg()), null, 12);
                    }
                    break;
                }
                default:
                    break;
            }
            return Unit.a;
        } catch (Throwable thrown) {
            // The checked exception passes through as it was thrown.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked exceptions escape without being declared. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
