/*
 * Returns the Fragment it was given on each call. FragmentViewModelStoreProvider2 calls it and
 * casts the result to ViewModelStoreOwner.
 */
package app.ui.addons;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider2 extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public FragmentProvider2(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels;
    }
}
