/*
 * Supplies a fresh RegistrationVerifyProfileSplashFactory from the MainComponent's component and
 * self fields.
 */
package app.di;

/**
 * Provides the RegistrationVerifyProfile injector factory for a MainComponent.
 */
public final class RegistrationVerifyFactoryProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public RegistrationVerifyFactoryProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new RegistrationVerifyProfileSplashFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // That factory keeps only its first argument, so component.component is the AppComponent
        // each injector receives.
        return new RegistrationVerifyProfileSplashFactory(component.component, component.self);
    }
}
