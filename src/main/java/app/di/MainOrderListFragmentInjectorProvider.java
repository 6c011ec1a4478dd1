/*
 * Supplies a fresh ScanSubcomponentBuilder from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the OrderListFragment injector factory for a MainSubcomponent.
 */
public final class MainOrderListFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainOrderListFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ScanSubcomponentBuilder; nothing is cached.
     */
    @Override
    public final Object get() {
        // Each call reads parent and self again and hands them to a new builder.
        return new ScanSubcomponentBuilder(component.parent, component.self);
    }
}
