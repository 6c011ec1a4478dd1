package app.di;

public final class FPFormPasswordSubcomponentBuilderProvider implements nh.f_2<Object> {
    public final ApplicationModule applicationModule;

    public FPFormPasswordSubcomponentBuilderProvider(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
    }

    /**
     * Nothing is cached, so two get calls yield two distinct FPFormPasswordSubcomponentBuilder
     * objects over the same module.
     */
    @Override
    public final Object get() {
        ApplicationModule applicationModule = this.applicationModule;
        return new FPFormPasswordSubcomponentBuilder(applicationModule.parent, applicationModule.self);
    }
}
