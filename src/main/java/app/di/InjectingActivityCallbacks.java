/*
 * Injects activities as they are created and sets up injection for their fragments. When an
 * activity implements HasAndroidInjector, it is injected through the AndroidInjector that its
 * application supplies. Every FragmentActivity, whether injected or not, then gets a new
 * InjectingFragmentCallbacks registered on its support FragmentManager. The other lifecycle
 * methods only pass their arguments to pi.k_2.g and do no other work.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public final class InjectingActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        pi.k_2.g(activity, "p0");
        // Only activities that implement HasAndroidInjector are injected, but the injector comes
        // from the application, not from the activity itself.
        if (activity instanceof HasAndroidInjector) {
            Application application = activity.getApplication();
            // If the application cannot supply an injector, this throws a RuntimeException naming
            // the application class instead of skipping injection.
            if (!(application instanceof HasAndroidInjector)) {
                throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
            }
            HasAndroidInjector hasInjector = (HasAndroidInjector) application;
            AndroidInjector<Object> injector = hasInjector.androidInjector();
            ck.a_2.u(injector, hasInjector.getClass(), "%s.androidInjector() returned null");
            injector.inject(activity);
        }
        // This check is separate from the one above, so a FragmentActivity that was not injected
        // still gets fragment callbacks.
        if (activity instanceof FragmentActivity) {
            // Registers the fragment callbacks, including for child fragments.
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Each created activity gets its own new callbacks object, so one instance is never
            // shared across activities.
            InjectingFragmentCallbacks injectingFragmentCallbacks = new InjectingFragmentCallbacks();
            fragmentManager.registerFragmentLifecycleCallbacks(injectingFragmentCallbacks, true);
        }
    }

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
