/*
 * Supplies a fresh ProfileSubcomponentBuilder from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the CityStoreDialog injector factory for a MainSubcomponent.
 */
public final class MainCityStoreDialogInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainCityStoreDialogInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ProfileSubcomponentBuilder; nothing is cached.
     */
    @Override
    public final Object get() {
        // Two get calls yield two distinct builders, each reading parent and self anew.
        return new ProfileSubcomponentBuilder(component.parent, component.self);
    }
}
