/*
 * Maps an FPMobileFragment to a new FPMobileMembersInjector sharing this factory's AppComponent;
 * the result type is app.util.callback.a_2, not mh.a_2.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;

import java.util.Objects;

/**
 * Builds the FPMobileFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class FPMobileFragmentFactory implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public FPMobileFragmentFactory(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-FPMobileFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // The cast rejects other types with ClassCastException; requireNonNull then rejects null
        // with NullPointerException.
        Objects.requireNonNull((FPMobileFragment) obj);
        return new FPMobileMembersInjector(appComponent);
    }
}
