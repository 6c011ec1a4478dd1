/*
 * Turns a CheckoutFragment into a CheckoutFragmentMembersInjector carrying the app component;
 * CheckoutIntroductionFactory builds the same injector.
 */
package app.di;

import com.galtenix.app.ui.checkout.CheckoutFragment;

import java.util.Objects;

/**
 * Builds the CheckoutFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class ApplicationFragmentInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public ApplicationFragmentInjectorFactory(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-CheckoutFragment instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast, and null throws NullPointerException
        // in requireNonNull.
        Objects.requireNonNull((CheckoutFragment) obj);
        // Each call builds a new injector; the fragment is only checked.
        return new CheckoutFragmentMembersInjector(appComponent);
    }
}
