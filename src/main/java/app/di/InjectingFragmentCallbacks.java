package app.di;

import android.os.Bundle;
import android.util.Log;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.q_2;

public final class InjectingFragmentCallbacks extends b0_2.k_2 {
    @Override // androidx.fragment.app.b0_2.k_2
    public final void onFragmentCreated(b0_2 fragmentManager, n_2 fragment, Bundle bundle) {
        pi.k_2.g(fragmentManager, "fm");
        pi.k_2.g(fragment, "f");
        // Only fragments implementing ExtrasDialogContract are injected here. All other fragments
        // pass through untouched.
        if (fragment instanceof ExtrasDialogContract) {
            // Look for an injector in the parent fragments, then in the activity and its application.
            n_2 parentFragment = fragment;
            Object injectorHolder;
            // The walk starts at the parent, never at the fragment itself, and the nearest
            // qualifying ancestor wins.
            do {
                parentFragment = parentFragment.y;
                injectorHolder = parentFragment;
                // With no ancestor left, fall back to the activity and then its application. If
                // neither qualifies, creation fails with IllegalArgumentException.
                if (injectorHolder == null) {
                    q_2 activity = fragment.o();
                    injectorHolder = activity;
                    if (!(injectorHolder instanceof mh.c_2)) {
                        if (!(activity.getApplication() instanceof mh.c_2)) {
                            throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
                        }
                        injectorHolder = activity.getApplication();
                    }
                    break;
                }
            } while (!(injectorHolder instanceof mh.c_2));
            mh.c_2 hasInjector = (mh.c_2) injectorHolder;
            if (Log.isLoggable("dagger.android.support", 3)) {
                String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), hasInjector.getClass().getCanonicalName());
            }
            mh.b_2 injector = hasInjector.a();
            ck.a_2.u(injector, hasInjector.getClass(), "%s.androidInjector() returned null");
            injector.d(fragment);
        }
    }
}
