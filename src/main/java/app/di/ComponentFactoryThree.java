/*
 * Creates InjectableSubcomponentFactory instances from the held MainComponent, passing its
 * component and self fields.
 */
package app.di;

/**
 * Provides the TipDialogFragment injector factory for a MainComponent.
 */
public final class ComponentFactoryThree implements nh.f_2<Object> {
    public final MainComponent component;

    public ComponentFactoryThree(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new InjectableSubcomponentFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, not at construction.
        return new InjectableSubcomponentFactory(component.component, component.self);
    }
}
