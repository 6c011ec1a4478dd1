/*
 * Sends system back on the sign-up profile form to the fragment's handleBack. The callback is
 * created enabled, so it intercepts back as soon as it is added to a dispatcher.
 */
package handlers;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.signup.RegistrationProfile;

/** Back on the profile form of sign-up goes back the way the toolbar's back does. */
public final class ProfileBackCallback extends OnBackPressedCallback {
    public final RegistrationProfile fragment;

    public ProfileBackCallback(RegistrationProfile fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.handleBack();
    }
}
