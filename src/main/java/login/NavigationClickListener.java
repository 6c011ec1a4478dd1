/*
 * Routes two login-screen links by the index set at construction. Index 0 opens mobile
 * registration with every social sign-in field blank, and any other index starts the
 * forgotten-password flow. That flow checks the logged-in flag in the SessionManager preferences
 * and then either verifies the stored mobile number or asks for one.
 */
package login;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.signin.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

import session.SessionManager;

public final class NavigationClickListener implements View.OnClickListener {

    public final int index;
    public final LoginFragment fragment;

    public NavigationClickListener(LoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View event) {
        int type = this.index;
        LoginFragment fragment =
                this.fragment;

        switch (type) {
            case 0: {
                int required = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = fragment.requireNavController();
                // getClass() throws if the controller is null, before any arguments are built.
                navController.getClass();

                Bundle plainText = new Bundle();
                plainText.putString("full_name", "");
                plainText.putString("email", "");
                plainText.putString("photo_url", "");
                plainText.putString("social_media", "");
                plainText.putString("social_id", "");
                // The registration destination receives a non-social sign-up: empty strings for
                // the five text keys and isSocialMedia set to false.
                plainText.putBoolean("isSocialMedia", false);
                navController.navigate(R.id.action_reg_mobile, plainText);
                return;
            }
            default: {
                int cn = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                SessionManager sessionManager = SessionManager.INSTANCE;

                sessionManager.getClass();
                // The logged-in flag defaults to false when absent, which sends the user to the
                // mobile-entry step.
                if (SessionManager.preferences.getBoolean(SessionManager.loggedInKey, false)) {
                    NavController navController = fragment.requireNavController();

                    String mobileNum = SessionManager.preferences.getString(SessionManager.mobileNumberKey, "");

                    // A null result is replaced with an empty string before it goes into the
                    // bundle.
                    if (mobileNum == null) {
                        mobileNum = "";
                    }

                    navController.getClass();

                    Bundle w = new Bundle();
                    w.putString("mobile_num", mobileNum);
                    navController.navigate(R.id.action_fp_verify_mobile, w);
                } else {
                    NavController navController = fragment.requireNavController();

                    Bundle emailPattern = new Bundle();
                    navController.getClass();

                    // The mobile-entry step receives an empty bundle.
                    navController.navigate(R.id.action_fp_mobile, emailPattern);
                }

                return;
            }
        }
    }
}
