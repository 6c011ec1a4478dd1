/*
 * Shared by the layout and scroll listeners: canScrollVertically(1) asks whether nsUserInfo can
 * still scroll down. At the bottom, or when everything fits, the button is GONE.
 */
package app.profile;

import android.view.View;

import app.binding.ProfileBinding;

/** The scroll button shows while the profile has more content below the visible part. */
final class FabVisibility {
    private FabVisibility() {
    }

    static void update(ProfileBinding binding) {
        boolean moreBelow = binding.nsUserInfo.canScrollVertically(1);
        binding.fabScroll.setVisibility(moreBelow ? View.VISIBLE : View.GONE);
    }
}
