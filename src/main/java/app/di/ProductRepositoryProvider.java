/*
 * Supplies a fresh IntroFragmentInjectorFactory, which is built with no arguments.
 */
package app.di;

/**
 * Provides the IntroFragment injector factory for an IntroductionComponent.
 */
public final class ProductRepositoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public ProductRepositoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new IntroFragmentInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // No component field is read here, so any IntroductionComponent yields an equivalent
        // factory.
        return new IntroFragmentInjectorFactory();
    }
}
