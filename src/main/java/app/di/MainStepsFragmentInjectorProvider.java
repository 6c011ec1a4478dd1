/*
 * Supplies a fresh GenericInjectorFactory, which is built with no arguments.
 */
package app.di;

/**
 * Provides the StepsFragment injector factory for a MainSubcomponent.
 */
public final class MainStepsFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainStepsFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new GenericInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // The component is never read here, so every call returns an equivalent factory.
        return new GenericInjectorFactory();
    }
}
