/*
 * Supplies a fresh OrderDetailInjectorFactory2 from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the OrderDetail injector factory for a MainSubcomponent.
 */
public final class MainOrderDetailInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainOrderDetailInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new OrderDetailInjectorFactory2; nothing is cached.
     */
    @Override
    public final Object get() {
        // parent and self are fetched when get runs, not when the provider is built.
        return new OrderDetailInjectorFactory2(component.parent, component.self);
    }
}
