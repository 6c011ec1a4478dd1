/*
 * Supplies a fresh StoresFilterCallback built from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the AddCyvozaFragment injector factory for a MainSubcomponent.
 */
public final class MainAddCyvozaFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainAddCyvozaFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new StoresFilterCallback; nothing is cached.
     */
    @Override
    public final Object get() {
        // parent and self are read on each call, not captured by the constructor.
        return new StoresFilterCallback(component.parent, component.self);
    }
}
