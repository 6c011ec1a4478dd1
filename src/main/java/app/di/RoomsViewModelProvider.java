/*
 * Holds an IntroductionComponent, and every get() builds an OrderDetailInjectorFactory22 from its
 * appComponent and self fields, which are read at call time rather than at construction.
 */
package app.di;

/**
 * Provides the OrderDetail injector factory for an IntroductionComponent.
 */
public final class RoomsViewModelProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public RoomsViewModelProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new OrderDetailInjectorFactory22; nothing is cached.
     */
    @Override
    public final Object get() {
        return new OrderDetailInjectorFactory22(component.appComponent, component.self);
    }
}
