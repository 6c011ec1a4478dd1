/*
 * Holds a MainComponent, and every get() builds a CityStoreDialogSplashFactory from the
 * component's component and self fields, read at call time rather than at construction.
 */
package app.di;

/**
 * Provides the CityStoreDialog injector factory for a MainComponent.
 */
public final class ViewModelFactoryEighteen implements nh.f_2<Object> {
    public final MainComponent component;

    public ViewModelFactoryEighteen(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new CityStoreDialogSplashFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new CityStoreDialogSplashFactory(component.component, component.self);
    }
}
