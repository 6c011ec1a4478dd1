package app.di;

public final class FPVerifyMobileFactoryProvider implements nh.f_2<Object> {
    public final FragmentModule fragmentModule;

    public FPVerifyMobileFactoryProvider(FragmentModule fragmentModule) {
        this.fragmentModule = fragmentModule;
    }

    /**
     * Supplies FPVerifyMobileProvider, which rejects anything but FPVerifyMobileFragment; a new
     * instance per call.
     */
    @Override
    public final Object get() {
        FragmentModule fragmentModule = this.fragmentModule;
        return new FPVerifyMobileProvider(fragmentModule.appComponent, fragmentModule.self);
    }
}
