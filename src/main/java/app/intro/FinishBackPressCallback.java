/*
 * Holds a FallingLineFragment. a() finishes the activity from that fragment's W() and then calls
 * SessionManager.onExit().
 */
package app.intro;

import androidx.activity.n_2;

import session.SessionManager;

public final class FinishBackPressCallback extends n_2 {
    public final FallingLineFragment fragment;

    public FinishBackPressCallback(FallingLineFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        fragment.W().finish();
        SessionManager.onExit();
    }


}
