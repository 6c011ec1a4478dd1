/*
 * Registered enabled, so it takes every back press while its owner is active and hands each one to
 * handleBack.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.signup.RegistrationMobile;

/** Back on the number screen leaves sign-up the way the toolbar's back does. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final RegistrationMobile fragment;

    public BackPressedCallback(RegistrationMobile fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.handleBack();
    }
}
