/*
 * The callback is created enabled. While Profile is resumed, back goes to Profile.handleBack.
 * Otherwise the callback disables itself and hands the press back to the activity's dispatcher.
 */
package app.profile;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.profile.Profile;

/**
 * Back on the Profile tab goes to the pick-up tab. The callback is on the activity's dispatcher,
 * so once Profile is no longer shown it stands aside and hands the press on.
 */
public class ProfileBackCallback extends OnBackPressedCallback {
    public final Profile profile;

    public ProfileBackCallback(Profile profile) {
        super(true);
        this.profile = profile;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.profile.isResumed()) {
            this.profile.handleBack();
            return;
        }
        // Disabled first, so the re-dispatched press skips this callback and reaches the next
        // enabled one instead of looping back here.
        setEnabled(false);
        if (this.profile.getActivity() != null) {
            this.profile.getActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
