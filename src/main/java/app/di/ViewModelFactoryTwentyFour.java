/*
 * Holds a MainComponent, and every get() builds a DialogSubcomponentBuilder2 from the component's
 * component and self fields, read at call time rather than at construction.
 */
package app.di;

/**
 * Provides the CardsDialog injector factory for a MainComponent.
 */
public final class ViewModelFactoryTwentyFour implements nh.f_2<Object> {
    public final MainComponent component;

    public ViewModelFactoryTwentyFour(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new DialogSubcomponentBuilder2; nothing is cached.
     */
    @Override
    public final Object get() {
        return new DialogSubcomponentBuilder2(component.component, component.self);
    }
}
