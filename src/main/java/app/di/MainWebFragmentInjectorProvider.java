/*
 * Supplies a fresh WebFragmentInjectorFactory, which is built with no arguments.
 */
package app.di;

/**
 * Provides the WebFragment injector factory for a MainSubcomponent.
 */
public final class MainWebFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainWebFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new WebFragmentInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // No component field is read, so the result is the same for any MainSubcomponent.
        return new WebFragmentInjectorFactory();
    }
}
