/*
 * Passes true to its androidx.activity parent at construction. Each a() call sends
 * WaitingAreaFragment to the pick-up screen through navigateToPickUp.
 */
package app.profile;

import androidx.activity.n_2;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;

public final class WaitingAreaBackCallback extends n_2 {
    public final WaitingAreaFragment fragment;

    public WaitingAreaBackCallback(WaitingAreaFragment waitingAreaFragment) {
        super(true);
        this.fragment = waitingAreaFragment;
    }

    @Override
    public final void a() {
        this.fragment.navigateToPickUp();
    }
}
