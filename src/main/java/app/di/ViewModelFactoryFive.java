/*
 * Holds a MainComponent, and every get() builds an OrderDetailInjectorFactory from its component
 * and self fields; RoomsViewModelProvider does the same under an IntroductionComponent.
 */
package app.di;

/**
 * Provides the OrderDetail injector factory for a MainComponent.
 */
public final class ViewModelFactoryFive implements nh.f_2<Object> {
    public final MainComponent component;

    public ViewModelFactoryFive(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new OrderDetailInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new OrderDetailInjectorFactory(component.component, component.self);
    }
}
