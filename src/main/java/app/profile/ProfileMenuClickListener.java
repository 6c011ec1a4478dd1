/*
 * Handles the five Profile menu rows, one instance per row with its kind fixed at construction.
 * Every kind needs the fragment's NavController and does nothing without it. Kind 3 opens the web
 * page with the same page_title and url_str keys as the privacy policy in
 * ProfileActionClickListener. The last kind reads the flag that ContactUsResultHandler sets.
 */
package app.profile;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.navigation.action.ActionToAddCyvoza;
import app.navigation.action.BaseFragment;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.profile.Profile;

import session.SessionManager;

/**
 * The Profile tab's menu: 0 wallet history, 1 chat rooms, 2 top up the wallet, 3 terms and
 * conditions, 4 contact us (the waiting area while a request is queued).
 */
public final class ProfileMenuClickListener implements View.OnClickListener {
    public static final String TERMS_URL = "https://api.shop.example/terms-and-conditions";

    public final Profile profile;
    public final int kind;

    public ProfileMenuClickListener(Profile profile, int kind) {
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = BaseFragment.navControllerOf(this.profile);
        if (navController == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                navController.navigate(R.id.action_to_history_transaction);
                break;
            case 1:
                navController.navigate(R.id.action_to_rooms);
                break;
            case 2:
                navController.navigate(new ActionToAddCyvoza("add.cyvoza.profile", 0));
                break;
            case 3: {
                Bundle args = new Bundle();
                args.putString("page_title", "Terms and Conditions");
                args.putString("url_str", TERMS_URL);
                navController.navigate(R.id.action_web, args);
                break;
            }
            // Any kind other than 0 to 3 lands here, not just 4.
            default:
                // The flag is false when it was never written, so the contact-us form opens until
                // a request has succeeded; once ContactUsResultHandler has stored true, the
                // waiting area opens instead.
                if (SessionManager.preferences.getBoolean(SessionManager.PREF_CSR_ACTIVE, false)) {
                    navController.navigate(R.id.action_to_waiting_area);
                } else {
                    navController.navigate(R.id.action_to_contact_us);
                }
                break;
        }
    }
}
