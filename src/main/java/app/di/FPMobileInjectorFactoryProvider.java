/*
 * Holds an IntroductionComponent and, on each get(), builds a new FPMobileInjectorFactory from its
 * appComponent and self fields, read at the moment get() runs.
 */
package app.di;

public final class FPMobileInjectorFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent fragmentModule;

    public FPMobileInjectorFactoryProvider(IntroductionComponent fragmentModule) {
        this.fragmentModule = fragmentModule;
    }

    @Override
    public final Object get() {
        IntroductionComponent fragmentModule = this.fragmentModule;
        return new FPMobileInjectorFactory(fragmentModule.appComponent, fragmentModule.self);
    }
}
