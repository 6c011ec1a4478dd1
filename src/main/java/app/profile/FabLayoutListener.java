/*
 * Recomputes the scroll button's visibility through FabVisibility.update after every global
 * layout, so a profile that grows or shrinks gets the button shown or hidden without any scroll.
 */
package app.profile;

import android.view.ViewTreeObserver;

import app.binding.ProfileBinding;

/** After each layout, shows the scroll button when the profile is taller than the screen. */
public final class FabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProfileBinding binding;

    public FabLayoutListener(ProfileBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onGlobalLayout() {
        FabVisibility.update(this.binding);
    }
}
