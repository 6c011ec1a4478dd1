/*
 * Supplies a fresh ContactUsMainFactory from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the ContactUsFragment injector factory for a MainSubcomponent.
 */
public final class MainContactUsFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainContactUsFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ContactUsMainFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // parent and self are looked up at call time rather than held by this provider.
        return new ContactUsMainFactory(component.parent, component.self);
    }
}
