/*
 * Back-press handler for TrafficFragment, enabled from construction; it finishes the activity from
 * the fragment's W(), then calls SessionManager.clearSession().
 */
package app.intro;

import androidx.activity.OnBackPressedCallback;

import session.SessionManager;

public final class TrafficBackCallback extends OnBackPressedCallback {

    public final TrafficFragment fragment;

    public TrafficBackCallback(TrafficFragment trafficFragment) {
        super(true);
        this.fragment = trafficFragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.fragment.W().finish();
        SessionManager.clearSession();

    }
}
