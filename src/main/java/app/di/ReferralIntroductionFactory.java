/*
 * Maps a ReferralFragment to a new ReferralMembersInjector bound to the AppComponent;
 * ReferralMainFactory builds the same injector under a MainSubcomponent.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.ReferralFragment;

import java.util.Objects;

/**
 * Builds the ReferralFragment injector under an IntroductionComponent; only the app component is kept.
 */
public final class ReferralIntroductionFactory implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public ReferralIntroductionFactory(AppComponent appComponent, IntroductionComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-ReferralFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast; null throws NullPointerException
        // from requireNonNull.
        Objects.requireNonNull((ReferralFragment) obj);
        return new ReferralMembersInjector(appComponent);
    }
}
