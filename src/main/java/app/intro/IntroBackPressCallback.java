/*
 * Registered by IntroFragment with the activity's back-press dispatcher. a() finishes the activity
 * from the fragment's W(), then calls SessionManager.onExit().
 */
package app.intro;

import androidx.activity.n_2;

import session.SessionManager;

public final class IntroBackPressCallback extends n_2 {
    public final IntroFragment fragment;

    public IntroBackPressCallback(IntroFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.W().finish();
        SessionManager.onExit();
    }


}
