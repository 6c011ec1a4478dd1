package app.di;

public final class ApplicationFragmentInjectorFactoryProvider implements nh.f_2<Object> {
    public final ApplicationModule applicationModule;

    public ApplicationFragmentInjectorFactoryProvider(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    /**
     * Reads parent and self from the application module at call time and builds a fresh factory
     * every call.
     */
    @Override
    public final Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        return new ApplicationFragmentInjectorFactory(applicationModule.parent, applicationModule.self);
    }
}
