/*
 * Forwards every system back press to the given AddressFragment's handleBack(); the callback is
 * enabled from the start because super(true) passes the enabled flag.
 */
package address.handlers;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.address.AddressFragment;

public final class BackPressCallback extends OnBackPressedCallback {
    public final AddressFragment fragment;

    public BackPressCallback(AddressFragment addressFragment) {
        super(true);
        this.fragment = addressFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.handleBack();
    }
}
