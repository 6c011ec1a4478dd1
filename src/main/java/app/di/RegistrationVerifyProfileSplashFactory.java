/*
 * Maps a RegistrationVerifyProfile to a new RegistrationVerifyProfileMembersInjector bound to the
 * AppComponent; RegistrationVerifyFactoryProvider supplies this factory.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;

import java.util.Objects;

/**
 * Builds the RegistrationVerifyProfile injector under a MainComponent; only the app component is kept.
 */
public final class RegistrationVerifyProfileSplashFactory implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public RegistrationVerifyProfileSplashFactory(AppComponent appComponent, MainComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-RegistrationVerifyProfile instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast; null passes it and throws
        // NullPointerException from requireNonNull.
        Objects.requireNonNull((RegistrationVerifyProfile) obj);
        // Fresh injector per call.
        return new RegistrationVerifyProfileMembersInjector(appComponent);
    }
}
