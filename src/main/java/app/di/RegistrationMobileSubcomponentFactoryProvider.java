/*
 * Holds an IntroductionComponent; each get() reads its appComponent and self fields at call time
 * and returns a new RegistrationMobileSubcomponentFactory built from those two values.
 */
package app.di;

public final class RegistrationMobileSubcomponentFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent fragmentModule;

    public RegistrationMobileSubcomponentFactoryProvider(IntroductionComponent fragmentModule) {
        this.fragmentModule = fragmentModule;
    }

    @Override
    public final Object get() {
        IntroductionComponent fragmentModule = this.fragmentModule;
        return new RegistrationMobileSubcomponentFactory(fragmentModule.appComponent, fragmentModule.self);
    }
}
