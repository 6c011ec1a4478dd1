/*
 * Injects each newly created fragment that implements ExtrasDialogContract, using the
 * AndroidInjector of the nearest holder that implements HasAndroidInjector. The search climbs
 * through ancestor fragments, then falls back to the hosting activity and finally to its
 * application. If none qualifies, it throws IllegalArgumentException naming the fragment's class.
 */
package app.di;

import android.os.Bundle;
import android.util.Log;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public final class InjectingFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override // androidx.fragment.app.b0_2.k_2
    public final void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
        pi.k_2.g(fragmentManager, "fm");
        pi.k_2.g(fragment, "f");
        // Fragments that do not implement ExtrasDialogContract are left alone.
        if (fragment instanceof ExtrasDialogContract) {
            // Look for an injector in the parent fragments, then in the activity and its application.
            Fragment parentFragment = fragment;
            Object injectorHolder;
            // The fragment itself is never checked. For example, with C inside B inside A where
            // only A implements HasAndroidInjector, the loop visits B, then A, and stops at A.
            do {
                parentFragment = parentFragment.getParentFragment();
                injectorHolder = parentFragment;
                if (injectorHolder == null) {
                    FragmentActivity activity = fragment.getActivity();
                    injectorHolder = activity;
                    if (!(injectorHolder instanceof HasAndroidInjector)) {
                        if (!(activity.getApplication() instanceof HasAndroidInjector)) {
                            throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
                        }
                        injectorHolder = activity.getApplication();
                    }
                    // Leaves the loop without testing its condition, because the choice between
                    // activity and application is already final here.
                    break;
                }
            } while (!(injectorHolder instanceof HasAndroidInjector));
            HasAndroidInjector hasInjector = (HasAndroidInjector) injectorHolder;
            if (Log.isLoggable("dagger.android.support", 3)) {
                String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), hasInjector.getClass().getCanonicalName());
            }
            AndroidInjector<Object> injector = hasInjector.androidInjector();
            ck.a_2.u(injector, hasInjector.getClass(), "%s.androidInjector() returned null");
            injector.inject(fragment);
        }
    }
}
