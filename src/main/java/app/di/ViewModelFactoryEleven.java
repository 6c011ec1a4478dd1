/*
 * Holds a MainComponent, and every get() builds a StoresSecondSubcomponentFactory from the
 * component's component and self fields, read at call time rather than at construction.
 */
package app.di;

/**
 * Provides the Stores injector factory for a MainComponent.
 */
public final class ViewModelFactoryEleven implements nh.f_2<Object> {
    public final MainComponent component;

    public ViewModelFactoryEleven(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new StoresSecondSubcomponentFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new StoresSecondSubcomponentFactory(component.component, component.self);
    }
}
