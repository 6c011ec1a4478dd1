/*
 * Built by ProfileProviderFactory; for a non-null Profile, a() returns a new ProfileInjector over
 * the stored AppComponent, while null throws NullPointerException.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.Profile;

import java.util.Objects;

public final class ProfileMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public ProfileMemberFactory(AppComponent appComponent, IntroductionComponent fragmentModule) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((Profile) obj);
        return new ProfileInjector(component);
    }
}
