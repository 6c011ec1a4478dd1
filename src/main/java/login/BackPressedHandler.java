/*
 * Forwards system back presses to the login fragment's handleBack; it is created enabled, so it
 * intercepts back as soon as it is registered.
 */
package login;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.signin.LoginFragment;

public final class BackPressedHandler extends OnBackPressedCallback {

    public final LoginFragment fragment;

    public BackPressedHandler(LoginFragment fragment) {
        super(true);

        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        LoginFragment owner = this.fragment;
        owner.handleBack();
    }
}
