/*
 * Holds an IntroductionComponent, and every get() builds a SearchIntroductionFactory from its
 * appComponent and self fields, which are read at call time rather than when the provider is
 * built.
 */
package app.di;

/**
 * Provides the SearchFragment injector factory for an IntroductionComponent.
 */
public final class SearchFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public SearchFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new SearchIntroductionFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new SearchIntroductionFactory(component.appComponent, component.self);
    }
}
