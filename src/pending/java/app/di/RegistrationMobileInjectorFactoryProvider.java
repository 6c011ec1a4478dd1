package app.di;

public final class RegistrationMobileInjectorFactoryProvider implements nh.f_2<Object> {
    public final ApplicationModule applicationModule;

    public RegistrationMobileInjectorFactoryProvider(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    /**
     * The local copy reads the final field once; each call still constructs a new
     * RegistrationMobileInjectorFactory.
     */
    @Override
    public final Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        return new RegistrationMobileInjectorFactory(applicationModule.parent, applicationModule.self);
    }
}
