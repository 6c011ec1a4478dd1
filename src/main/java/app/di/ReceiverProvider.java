/*
 * Each get call returns a new EmptyInjectorFactory, built with no arguments, so nothing from the
 * held IntroductionComponent reaches it.
 */
package app.di;

public final class ReceiverProvider implements nh.f_2<Object> {
    public final IntroductionComponent module;

    public ReceiverProvider(IntroductionComponent introductionComponent) {
        this.module = introductionComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        AppComponent appComponent = this.module.appComponent;
        return new EmptyInjectorFactory();
    }
}
