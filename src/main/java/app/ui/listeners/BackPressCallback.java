/*
 * Routes the callback's a() to the fragment's handleBack, keeping a reference to that fragment for
 * as long as the callback object lives.
 */
package app.ui.listeners;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

public final class BackPressCallback extends androidx.activity.n_2 {
    public final FPVerifyMobileFragment fragment;

    public BackPressCallback(FPVerifyMobileFragment fPVerifyMobileFragment) {
        super(true);
        this.fragment = fPVerifyMobileFragment;
    }

    @Override
    public final void a() {
        this.fragment.handleBack();
    }
}
