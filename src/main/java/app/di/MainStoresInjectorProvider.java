/*
 * Supplies a fresh StoresSubcomponentFactory from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the Stores injector factory for a MainSubcomponent.
 */
public final class MainStoresInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainStoresInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new StoresSubcomponentFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // parent and self are looked up on each call, not held by this provider.
        return new StoresSubcomponentFactory(component.parent, component.self);
    }
}
