/*
 * Each get call returns a new AddressFragmentInjectorFactory, built from the held
 * IntroductionComponent's appComponent and self fields, which are read when get runs.
 */
package app.di;

public final class SessionStateProvider implements nh.f_2<Object> {
    public final IntroductionComponent module;

    public SessionStateProvider(IntroductionComponent introductionComponent) {
        this.module = introductionComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        IntroductionComponent introductionComponent = this.module;
        return new AddressFragmentInjectorFactory(introductionComponent.appComponent, introductionComponent.self);
    }
}
