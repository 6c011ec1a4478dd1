/*
 * Supplies a fresh StoresSubcomponentBuilder from the IntroductionComponent's appComponent and
 * self fields.
 */
package app.di;

/**
 * Provides the Stores injector factory for an IntroductionComponent.
 */
public final class OrderRepositoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public OrderRepositoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new StoresSubcomponentBuilder; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at call time, not captured by the constructor.
        return new StoresSubcomponentBuilder(component.appComponent, component.self);
    }
}
