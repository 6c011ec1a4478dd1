/*
 * Turns an AddressesFragment into an AddressesMembersInjector carrying the app component, the same
 * injector that AddressesFragmentFactory builds.
 */
package app.di;

import com.galtenix.app.ui.auth.address.AddressesFragment;

import java.util.Objects;

/**
 * Builds the AddressesFragment injector under an IntroductionComponent; only the app component is kept.
 */
public final class AddressesFragmentFactoryTwo implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public AddressesFragmentFactoryTwo(AppComponent appComponent, IntroductionComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-AddressesFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast, and null throws NullPointerException
        // in requireNonNull.
        Objects.requireNonNull((AddressesFragment) obj);
        // Each call builds a new injector; the fragment is only checked.
        return new AddressesMembersInjector(appComponent);
    }
}
