/*
 * Hands every back press on the profile verification screen to that screen's handleBackPress, so
 * the default back action no longer runs while this callback is registered.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;

public final class BackPressCallback extends OnBackPressedCallback {
    public final RegistrationVerifyProfile profileScreen;

    public BackPressCallback(RegistrationVerifyProfile profileScreen) {
        // Passing true makes the callback enabled from construction, so it takes back presses as
        // soon as it is added to a dispatcher.
        super(true);
        this.profileScreen = profileScreen;
    }

    @Override
    public final void handleOnBackPressed() {
        int noFlags = RegistrationVerifyProfile.NO_FLAGS;
        profileScreen.handleBackPress();
    }
}
