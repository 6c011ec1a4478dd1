package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.y_2;

/**
 * Hooks injection into activity creation. Qualifying activities are injected from the application,
 * and every q_2 activity gets fragment callbacks.
 */
public final class InjectingActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        pi.k_2.g(activity, "p0");
        // For activities, only the application is consulted and there is no fallback. A qualifying
        // activity under an application that doesn't qualify throws RuntimeException.
        if (activity instanceof mh.c_2) {
            Application application = activity.getApplication();
            if (!(application instanceof mh.c_2)) {
                throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), mh.c_2.class.getCanonicalName()));
            }
            mh.c_2 hasInjector = (mh.c_2) application;
            mh.b_2 injector = hasInjector.a();
            ck.a_2.u(injector, hasInjector.getClass(), "%s.androidInjector() returned null");
            injector.d(activity);
        }
        // A new callbacks instance is added each time an activity is created, so recreated
        // activities get their own.
        if (activity instanceof q_2) {
            // Registers the fragment callbacks, including for child fragments.
            b0_2 fragmentManager = ((q_2) activity).C();
            InjectingFragmentCallbacks injectingFragmentCallbacks = new InjectingFragmentCallbacks();
            fragmentManager.n.a.add(new y_2.a_2(injectingFragmentCallbacks, true));
        }
    }

    /**
     * The remaining lifecycle callbacks take no action of their own.
     */
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        pi.k_2.g(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        pi.k_2.g(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        pi.k_2.g(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        pi.k_2.g(activity, "p0");
        pi.k_2.g(bundle, "p1");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        pi.k_2.g(activity, "p0");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        pi.k_2.g(activity, "p0");
    }
}
