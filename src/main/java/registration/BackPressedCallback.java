/*
 * Routes the system back action to the fragment's handleBack.
 */
package registration;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;

/** Back on the code screen leaves it the way the toolbar's back does. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final RegistrationVerifyMobile fragment;

    public BackPressedCallback(RegistrationVerifyMobile fragment) {
        // Passing true enables the callback from the start, so it takes every back press until it
        // is disabled or removed.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.handleBack();
    }
}
