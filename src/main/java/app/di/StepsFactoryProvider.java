/*
 * Every get() returns a new GenericInjectorFactory, built with no arguments, which serves as the
 * StepsFragment injector factory under the held MainComponent.
 */
package app.di;

/**
 * Provides the StepsFragment injector factory for a MainComponent.
 */
public final class StepsFactoryProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public StepsFactoryProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new GenericInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new GenericInjectorFactory();
    }
}
