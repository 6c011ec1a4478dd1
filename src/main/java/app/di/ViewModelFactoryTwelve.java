/*
 * Every get() returns a new LocationStoreDialogInjectorFactory, built with no arguments, as the
 * LocationStoreDialog injector factory under the held MainComponent.
 */
package app.di;

/**
 * Provides the LocationStoreDialog injector factory for a MainComponent.
 */
public final class ViewModelFactoryTwelve implements nh.f_2<Object> {
    public final MainComponent component;

    public ViewModelFactoryTwelve(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new LocationStoreDialogInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new LocationStoreDialogInjectorFactory();
    }
}
