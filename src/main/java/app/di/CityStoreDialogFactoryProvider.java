/*
 * Creates CityStoreDialogIntroductionFactory instances from the held IntroductionComponent,
 * passing its appComponent and self fields.
 */
package app.di;

/**
 * Provides the CityStoreDialog injector factory for an IntroductionComponent.
 */
public final class CityStoreDialogFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public CityStoreDialogFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new CityStoreDialogIntroductionFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, so the provider keeps only the component reference.
        return new CityStoreDialogIntroductionFactory(component.appComponent, component.self);
    }
}
