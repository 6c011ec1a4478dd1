/*
 * Intercepts system back on the sign-up success screen and calls the fragment's popBackStack. The
 * callback is created enabled, so it takes every back press while it is registered.
 */
package handlers;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.signup.RegistrationSuccess;

/** Sign-up is over: back leaves the flow as Done does, never back into the finished forms. */
public final class SuccessBackCallback extends OnBackPressedCallback {
    public final RegistrationSuccess fragment;

    public SuccessBackCallback(RegistrationSuccess fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        this.fragment.popBackStack();
    }
}
