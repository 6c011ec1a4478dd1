/*
 * Each get call returns a new EmptyFactory, built with no arguments, so nothing from the held
 * IntroductionComponent reaches it.
 */
package app.di;

public final class ViewStateProvider implements nh.f_2<Object> {
    public final IntroductionComponent module;

    public ViewStateProvider(IntroductionComponent introductionComponent) {
        this.module = introductionComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        AppComponent appComponent = this.module.appComponent;
        return new EmptyFactory();
    }
}
