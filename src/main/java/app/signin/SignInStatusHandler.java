/*
 * Reacts to each Resource emitted by a Google-account sign-in request, branching on its status
 * ordinal. For ordinal 0 it shows a loading popup on the fragment's view, if there is one. For
 * ordinal 1 it stores the data as JSON in SessionManager, navigates to nav_pick_up and asks the
 * main activity to connect its API and chat sockets. It then shows a welcome snackbar, starts
 * loadPage when a session token exists, and dismisses popups. For ordinal 2 it dismisses popups
 * and shows the message in a dialog. When the message is exactly "User is not yet registered", it
 * instead opens mobile registration prefilled from the Google account. Any other ordinal does
 * nothing.
 */
package app.signin;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.SignInWithFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.User;

import app.loading.PopupManager;
import app.navigation.action.BaseFragment;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;
import com.google.gson.Gson;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import session.SessionManager;


public final class SignInStatusHandler extends Lambda implements Function1 {
    public final SignInWithFragment fragment;
    /**
     * The account may be null; every read of it in the registration branch checks for null first.
     */
    public final GoogleSignInAccount account;

    public SignInStatusHandler(SignInWithFragment signInWithFragment, GoogleSignInAccount googleSignInAccount) {
        super(1);
        this.fragment = signInWithFragment;
        this.account = googleSignInAccount;
    }

    @Override
    public final Object invoke(Object obj) {
        final Resource resource = (Resource) obj;
        // The branch is chosen by the ordinal of the status enum, so reordering that enum's
        // constants changes which branch runs.
        int ordinal = resource.getStatus().ordinal();
        SignInWithFragment signInWithFragment = this.fragment;
        switch (ordinal) {
            case 0:
                View view = signInWithFragment.getView();
                if (view != null) {
                    ViewUtils2.showLoadingPopup(view);
                    break;
                }
                break;
            case 1:
                int initialState = SignInWithFragment.INITIAL_STATE;
                resource.toString();
                final SessionManager sessionManager = SessionManager.INSTANCE;
                // A new Gson serializes the whole data object; null data is stored as the JSON
                // text "null".
                String json = new Gson().toJson(resource.getData());
                sessionManager.getClass();
                SessionManager.saveUserJson(json);
                signInWithFragment.getClass();
                // If no NavController is found, navigation is skipped, but the socket, snackbar,
                // token and popup steps still run.
                NavController controller = BaseFragment.navControllerOf(signInWithFragment);
                if (controller != null) {
                    controller.navigate(com.galtenix.app.R.id.nav_pick_up, null);
                }
                // mainActivity2 is read separately for each socket call, and each call is skipped
                // if it yields null.
                Main main = (Main) signInWithFragment.mainActivity2.getValue();
                if (main != null) {
                    main.connectApiSocket();
                }
                Main main2 = (Main) signInWithFragment.mainActivity2.getValue();
                if (main2 != null) {
                    main2.connectChatSocket();
                }
                final View view2 = signInWithFragment.getView();
                if (view2 != null) {
                    String string = signInWithFragment.requireContext().getString(com.galtenix.app.R.string.welcome_back_user, ((User) resource.getData()) != null ? ((User) resource.getData()).getFullName() : null);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The text from getString is already formatted and is shown as is.
                    ViewUtils2.showSnackbar(view2, string);
                }
                // The token is read after saveUserJson; an empty token skips loadPage. The
                // LiveData is observed with the view's lifecycle owner, so it stops delivering
                // when the view is destroyed.
                if (SessionManager.getSessionToken().length() > 0) {
                    String sessionToken = SessionManager.getSessionToken();
                    SignInSuccessObserver signInSuccessObserver = SignInSuccessObserver.INSTANCE;
                    ((AuthViewModel) signInWithFragment.viewModel.getValue()).loadPage(sessionToken).observe(signInWithFragment.getViewLifecycleOwner(), new com.galtenix.app.ui.auth.SignInWithFragment$FunctionObserver(signInSuccessObserver));
                }
                PopupManager.dismissAll();
                break;
            case 2:
                PopupManager.dismissAll();
                String msg = resource.getMsg();
                // The match is exact and case-sensitive. Any other message, including null, goes
                // to the generic dialog, where String.valueOf turns null into the text "null".
                if (!Intrinsics.areEqual(msg, "User is not yet registered")) {
                    AlertDialogs.customDialog(signInWithFragment.requireContext(), "", String.valueOf(resource.getMsg()), null, 12);
                    break;
                } else {
                    signInWithFragment.getClass();
                    NavController controller2 = BaseFragment.navControllerOf(signInWithFragment);
                    if (controller2 != null) {
                        String str = "";
                        StringBuilder sb = new StringBuilder();
                        GoogleSignInAccount account = this.account;
                        // StringBuilder appends a null String as the text null, so a null account
                        // gives fullName "null null".
                        sb.append(account != null ? account.getGivenName() : null);
                        sb.append(' ');
                        sb.append(account != null ? account.getFamilyName() : null);
                        String fullName = sb.toString();
                        String email;
                        if (account == null || (email = account.getEmail()) == null) {
                            email = "";
                        }
                        Uri photoUri;
                        String photoUrl;
                        // A null account, a null photo Uri or a null Uri string each fall back to
                        // "".
                        if (account == null || (photoUri = account.getPhotoUrl()) == null || (photoUrl = photoUri.toString()) == null) {
                            photoUrl = "";
                        }
                        String socialId;
                        if (account != null && (socialId = account.getId()) != null) {
                            str = socialId;
                        }
                        Intrinsics.checkNotNullParameter(fullName, "fullName");
                        Bundle bundle = new Bundle();
                        bundle.putString("full_name", fullName);
                        bundle.putString("email", email);
                        bundle.putString("photo_url", photoUrl);
                        // social_media is always "google" and isSocialMedia always true here,
                        // since this handler only receives a GoogleSignInAccount.
                        bundle.putString("social_media", "google");
                        bundle.putString("social_id", str);
                        bundle.putBoolean("isSocialMedia", true);
                        controller2.navigate(com.galtenix.app.R.id.action_reg_mobile, bundle);
                        break;
                    }
                }
                break;
        }
        // Every branch, including an ordinal that matches no case, returns Unit.
        return Unit.INSTANCE;
    }
}
