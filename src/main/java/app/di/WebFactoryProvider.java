/*
 * Holds an IntroductionComponent, and every get() returns a new WebFragmentInjectorFactory built
 * without arguments, so it carries none of the component's fields.
 */
package app.di;

/**
 * Provides the WebFragment injector factory for an IntroductionComponent.
 */
public final class WebFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public WebFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new WebFragmentInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new WebFragmentInjectorFactory();
    }
}
