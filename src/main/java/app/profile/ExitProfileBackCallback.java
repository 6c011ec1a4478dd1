/*
 * Adds no behavior of its own: every back press goes through ProfileBackCallback's
 * handleOnBackPressed, which is final.
 */
package app.profile;

import com.galtenix.app.ui.auth.profile.Profile;

/**
 * Registered last, so it takes back first while Profile is shown: leaves the tab for pick-up, as
 * ProfileBackCallback does.
 */
public final class ExitProfileBackCallback extends ProfileBackCallback {
    public ExitProfileBackCallback(Profile profile) {
        super(profile);
    }
}
