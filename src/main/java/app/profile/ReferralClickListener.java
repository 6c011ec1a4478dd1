/*
 * Handles two clicks on the referral screen, chosen by the action code given at construction.
 * Action 0 opens a fixed social page: through its app link when any of four package names is
 * installed, otherwise in a browser. Any other code asks the view model to refresh and shows a
 * loading state on the refresh button.
 */
package app.profile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.loading.LoadingIndicator;
import app.signin.AuthViewModel;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

import com.galtenix.app.ui.auth.profile.ReferralFragment;

public final class ReferralClickListener implements View.OnClickListener {
    public final int action;
    public final ReferralFragment fragment;

    public ReferralClickListener(ReferralFragment referralFragment, int i) {
        this.action = i;
        this.fragment = referralFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReferralFragment referralFragment = this.fragment;
        switch (i) {
            case 0:
                // The packages are checked in turn, and the browser URL opens only when none of
                // the four is installed.
                if (!AlertDialogs.isPackageInstalled(referralFragment.X(), "com.example.facebook") && !AlertDialogs.isPackageInstalled(referralFragment.X(), "com.facebook.android") && !AlertDialogs.isPackageInstalled(referralFragment.X(), "com.facebook.katana") && !AlertDialogs.isPackageInstalled(referralFragment.X(), "com.facebook.orca")) {
                    referralFragment.W().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/".concat("examplepage"))));
                    break;
                } else {
                    referralFragment.W().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/examplepage")));
                    break;
                }
            default:
                ((AuthViewModel) referralFragment.viewModel.getValue()).refreshTrigger.l(new Object());
                LoadingIndicator stateHandler = ViewUtils2.createTextViewState(referralFragment.refreshButton, null, null, 7);
                stateHandler.startLoading();
                // Stored so ReferralStatusObserver can stop this indicator in its SUCCESS branch.
                // A later click replaces the earlier reference.
                referralFragment.stateHandler = stateHandler;
                break;
        }
    }
}
