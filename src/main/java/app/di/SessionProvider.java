/*
 * Each get call returns a new SessionInjectorFactory, built from the held IntroductionComponent's
 * appComponent and self fields, which are read when get runs.
 */
package app.di;

public final class SessionProvider implements nh.f_2<Object> {
    public final IntroductionComponent module;

    public SessionProvider(IntroductionComponent introductionComponent) {
        this.module = introductionComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        IntroductionComponent introductionComponent = this.module;
        return new SessionInjectorFactory(introductionComponent.appComponent, introductionComponent.self);
    }
}
