/*
 * Back-press handler for StepsFragment, enabled from construction; it finishes the activity from
 * the fragment's W(), then calls SessionManager.clearSession().
 */
package app.intro;

import androidx.activity.OnBackPressedCallback;

import session.SessionManager;

public final class StepsBackCallback extends OnBackPressedCallback {

    public final StepsFragment fragment;

    public StepsBackCallback(StepsFragment stepsFragment) {
        super(true);
        this.fragment = stepsFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.fragment.W().finish();
        SessionManager.clearSession();

    }
}
