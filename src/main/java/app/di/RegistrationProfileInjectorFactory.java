/*
 * Maps a RegistrationProfile to a new RegistrationProfileMembersInjector; it matches
 * RegistrationProfileFactory except for the constructor's second parameter type.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationProfile;

import java.util.Objects;

/**
 * Builds the RegistrationProfile injector under a MainComponent; only the app component is kept.
 */
public final class RegistrationProfileInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public RegistrationProfileInjectorFactory(AppComponent appComponent, MainComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-RegistrationProfile instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // Cast then null check, so a wrong type gives ClassCastException and null gives
        // NullPointerException.
        Objects.requireNonNull((RegistrationProfile) obj);
        return new RegistrationProfileMembersInjector(appComponent);
    }
}
