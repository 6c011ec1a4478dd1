/*
 * Start of a three-step chain: get() builds a new FPVerifyMobileProvider from the
 * IntroductionComponent's appComponent and self, which later yields FPVerifyMobileInjector2.
 */
package app.di;

public final class FPVerifyMobileFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent fragmentModule;

    public FPVerifyMobileFactoryProvider(IntroductionComponent fragmentModule) {
        this.fragmentModule = fragmentModule;
    }

    @Override
    public final Object get() {
        IntroductionComponent fragmentModule = this.fragmentModule;
        return new FPVerifyMobileProvider(fragmentModule.appComponent, fragmentModule.self);
    }
}
