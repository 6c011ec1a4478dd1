/*
 * Holds a MainComponent, and every get() builds a CheckoutFragmentInjectorFactory from the
 * component's component and self fields, read at call time rather than at construction.
 */
package app.di;

/**
 * Provides the CheckoutFragment injector factory for a MainComponent.
 */
public final class ViewModelFactoryTwentyThree implements nh.f_2<Object> {
    public final MainComponent component;

    public ViewModelFactoryTwentyThree(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new CheckoutFragmentInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new CheckoutFragmentInjectorFactory(component.component, component.self);
    }
}
