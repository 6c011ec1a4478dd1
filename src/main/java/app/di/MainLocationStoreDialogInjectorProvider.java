/*
 * Supplies a fresh LocationStoreDialogInjectorFactory, which takes no constructor arguments.
 */
package app.di;

/**
 * Provides the LocationStoreDialog injector factory for a MainSubcomponent.
 */
public final class MainLocationStoreDialogInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainLocationStoreDialogInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new LocationStoreDialogInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // get reads nothing from the component, so every provider instance yields equivalent
        // factories.
        return new LocationStoreDialogInjectorFactory();
    }
}
