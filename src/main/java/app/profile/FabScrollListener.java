/*
 * Calls FabVisibility.update on every scroll change of the view it is set on. The scroll positions
 * are ignored, since the check reads the profile's scroll view directly.
 */
package app.profile;

import android.view.View;

import app.binding.ProfileBinding;

/** While scrolling, hides the scroll button once the bottom of the profile is reached. */
public final class FabScrollListener implements View.OnScrollChangeListener {
    public final ProfileBinding binding;

    public FabScrollListener(ProfileBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        FabVisibility.update(this.binding);
    }
}
