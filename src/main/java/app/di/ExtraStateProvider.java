/*
 * Each get call returns a new GenericInjectorFactory, which is built with no arguments, so nothing
 * from the IntroductionComponent reaches it.
 */
package app.di;

public final class ExtraStateProvider implements nh.f_2<Object> {
    public final IntroductionComponent module;

    public ExtraStateProvider(IntroductionComponent introductionComponent) {
        this.module = introductionComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        AppComponent appComponent = this.module.appComponent;
        return new GenericInjectorFactory();
    }
}
