/*
 * One click listener class serves five Profile buttons, and each instance is fixed to one kind at
 * construction. Navigation kinds need the fragment's NavController and do nothing without it. The
 * scroll kind jumps nsUserInfo to its bottom, after which FabScrollListener hides the button. The
 * delete kind opens a confirmation dialog whose answer goes to DeleteUserConfirmHandler.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.navigation.action.BaseFragment;
import app.ui.addons.DeleteAccountConfirmationFragment;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.profile.Profile;

/**
 * The Profile tab's actions: 0 referrals, 1 the scroll button (to the bottom of the profile),
 * 2 log out, 3 privacy policy, 4 delete the account (after typing the confirmation).
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public static final String PRIVACY_URL = "https://api.shop.example/privacy-policy";

    public final Profile profile;
    public final int kind;

    public ProfileActionClickListener(Profile profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Profile profile = this.profile;
        switch (this.kind) {
            case 0: {
                NavController navController = BaseFragment.navControllerOf(profile);
                if (navController != null) {
                    navController.navigate(R.id.action_to_referral);
                }
                break;
            }
            case 1:
                // FOCUS_DOWN scrolls to the end of the content, the same bottom that FabVisibility
                // tests for.
                profile.binding.nsUserInfo.fullScroll(View.FOCUS_DOWN);
                break;
            case 2:
                Profile.logoutUser(profile);
                break;
            case 3: {
                NavController navController = BaseFragment.navControllerOf(profile);
                if (navController != null) {
                    // The terms page in ProfileMenuClickListener uses the same two keys and the
                    // same action_web destination.
                    Bundle args = new Bundle();
                    args.putString("page_title", "Privacy Policy");
                    args.putString("url_str", PRIVACY_URL);
                    navController.navigate(R.id.action_web, args);
                }
                break;
            }
            // Every kind other than 0 to 3 lands here, not just 4; the dialog is shown in
            // Profile's child fragment manager with its class name as the tag.
            default:
                new DeleteAccountConfirmationFragment(new DeleteUserConfirmHandler(profile))
                        .show(profile.getChildFragmentManager(), "DeleteAccountConfirmationFragment");
                break;
        }
    }
}
