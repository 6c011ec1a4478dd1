/*
 * Maps a ReferralFragment to a new ReferralMembersInjector bound to the AppComponent, mirroring
 * ReferralIntroductionFactory.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.ReferralFragment;

import java.util.Objects;

/**
 * Builds the ReferralFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class ReferralMainFactory implements app.util.callback.a_2.a_3 {
    /**
     * Set from the constructor's first argument, which MainReferralFragmentInjectorProvider fills
     * with the component's parent.
     */
    public final AppComponent appComponent;

    public ReferralMainFactory(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-ReferralFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // Wrong types fail the cast; null fails requireNonNull.
        Objects.requireNonNull((ReferralFragment) obj);
        return new ReferralMembersInjector(appComponent);
    }
}
