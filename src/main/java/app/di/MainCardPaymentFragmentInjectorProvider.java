/*
 * Supplies a fresh CardPaymentFragmentInjectorFactory from the MainSubcomponent's parent and self
 * fields.
 */
package app.di;

/**
 * Provides the CardPaymentFragment injector factory for a MainSubcomponent.
 */
public final class MainCardPaymentFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainCardPaymentFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new CardPaymentFragmentInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Fields are read at call time, not when this provider was built.
        return new CardPaymentFragmentInjectorFactory(component.parent, component.self);
    }
}
