/*
 * Every get() returns a new IntroFragmentInjectorFactory, built with no arguments, as the
 * IntroFragment injector factory under the held MainComponent.
 */
package app.di;

/**
 * Provides the IntroFragment injector factory for a MainComponent.
 */
public final class ViewModelFactorySix implements nh.f_2<Object> {
    public final MainComponent component;

    public ViewModelFactorySix(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new IntroFragmentInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new IntroFragmentInjectorFactory();
    }
}
