/*
 * Back-press callback, registered enabled through super(true), that sends every back press to the
 * fragment's handleNavigationTarget in place of the default back behaviour.
 */
package app.cyvoza.payment;

import androidx.activity.OnBackPressedCallback;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

public final class BackPressHandler extends OnBackPressedCallback {

    public final AddCyvozaFragment fragment;
    
    public BackPressHandler(AddCyvozaFragment addCyvozaFragment) {
        super(true);
        this.fragment = addCyvozaFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.handleNavigationTarget();
    }

}
