/*
 * Supplies a fresh InjectableFragmentInjectorFactory built from two fields of the
 * IntroductionComponent it holds.
 */
package app.di;

/**
 * Provides the TipDialogFragment injector factory for an IntroductionComponent.
 */
public final class ForgotPasswordViewModelProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public ForgotPasswordViewModelProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new InjectableFragmentInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Fields are read at call time, so get sees whatever appComponent and self hold when it
        // runs.
        return new InjectableFragmentInjectorFactory(component.appComponent, component.self);
    }
}
