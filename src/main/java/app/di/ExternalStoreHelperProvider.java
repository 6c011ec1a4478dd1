/*
 * Creates RegistrationSuccessInjectorFactory instances, which take no constructor arguments.
 */
package app.di;

/**
 * Provides the RegistrationSuccess injector factory for a MainComponent.
 */
public final class ExternalStoreHelperProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public ExternalStoreHelperProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new RegistrationSuccessInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Nothing from the held MainComponent is read here, so each call gives the same kind of
        // factory.
        return new RegistrationSuccessInjectorFactory();
    }
}
