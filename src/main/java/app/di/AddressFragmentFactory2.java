/*
 * Turns an AddressFragment into an AddressMembersInjector carrying the app component, the same
 * injector that AddressFragmentFactory builds.
 */
package app.di;

import com.galtenix.app.ui.auth.address.AddressFragment;

import java.util.Objects;

/**
 * Builds the AddressFragment injector under a MainComponent; only the app component is kept.
 */
public final class AddressFragmentFactory2 implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public AddressFragmentFactory2(AppComponent appComponent, MainComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-AddressFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // The cast catches a wrong type with ClassCastException, and requireNonNull catches null.
        Objects.requireNonNull((AddressFragment) obj);
        // Each call builds a new injector; the fragment is only checked.
        return new AddressMembersInjector(appComponent);
    }
}
