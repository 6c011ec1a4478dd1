/*
 * Creates CyvozaWebFragmentInjectorFactory2 instances from the held MainComponent, passing its
 * component and self fields.
 */
package app.di;

/**
 * Provides the CyvozaWebFragment injector factory for a MainComponent.
 */
public final class AddressViewModelProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public AddressViewModelProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new CyvozaWebFragmentInjectorFactory2; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, not at construction.
        return new CyvozaWebFragmentInjectorFactory2(component.component, component.self);
    }
}
