/*
 * Each get call returns a new ItemCartSubcomponentFactory, built from the held
 * IntroductionComponent's appComponent and self fields, which are read at call time.
 */
package app.di;

public final class FragmentStateProvider implements nh.f_2<Object> {
    public final IntroductionComponent module;

    public FragmentStateProvider(IntroductionComponent introductionComponent) {
        this.module = introductionComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        IntroductionComponent introductionComponent = this.module;
        return new ItemCartSubcomponentFactory(introductionComponent.appComponent, introductionComponent.self);
    }
}
