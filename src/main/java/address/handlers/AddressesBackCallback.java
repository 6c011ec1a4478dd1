/*
 * Back-press callback that hands every back press to the fragment's handleBack.
 */
package address.handlers;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.address.AddressesFragment;

public final class AddressesBackCallback extends OnBackPressedCallback {

    public final AddressesFragment fragment;

    @Override
    public final void handleOnBackPressed() {
        fragment.handleBack();
    }


    public AddressesBackCallback(AddressesFragment fragment) {
        // Passing true makes the callback enabled, so it intercepts back presses from the start.
        super(true);
        this.fragment = fragment;
    }
}
