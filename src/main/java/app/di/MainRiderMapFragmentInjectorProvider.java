/*
 * Supplies a fresh RiderMapInjectorFactory from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the RiderMapFragment injector factory for a MainSubcomponent.
 */
public final class MainRiderMapFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainRiderMapFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new RiderMapInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Fields are fetched anew on every call rather than captured at construction.
        return new RiderMapInjectorFactory(component.parent, component.self);
    }
}
