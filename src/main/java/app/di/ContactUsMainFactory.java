/*
 * Turns a ContactUsFragment into a ContactUsMembersInjector carrying the app component, the same
 * injector that ContactUsFragmentFactoryTwo builds.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.ContactUsFragment;

import java.util.Objects;

/**
 * Builds the ContactUsFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class ContactUsMainFactory implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public ContactUsMainFactory(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-ContactUsFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast, and null throws NullPointerException
        // in requireNonNull.
        Objects.requireNonNull((ContactUsFragment) obj);
        // Each call builds a new injector; the fragment is only checked.
        return new ContactUsMembersInjector(appComponent);
    }
}
