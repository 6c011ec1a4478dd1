package app.di;

/**
 * Each get returns a new FPMobileFragmentFactory built from the module's parent and self.
 */
public final class FPMobileFragmentFactoryProvider implements nh.f_2<Object> {
    public final ApplicationModule component;

    public FPMobileFragmentFactoryProvider(ApplicationModule applicationModule) {
        this.component = applicationModule;
    }

    @Override
    public final Object get() {
        ApplicationModule applicationModule = this.component;
        return new FPMobileFragmentFactory(applicationModule.parent, applicationModule.self);
    }
}
