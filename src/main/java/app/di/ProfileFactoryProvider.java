/*
 * Supplies a fresh LocationStoreDialogInjectorFactory, the same factory
 * MainLocationStoreDialogInjectorProvider supplies under a MainSubcomponent.
 */
package app.di;

/**
 * Provides the LocationStoreDialog injector factory for an IntroductionComponent.
 */
public final class ProfileFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public ProfileFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new LocationStoreDialogInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // The component is not read, so the result is the same for every IntroductionComponent.
        return new LocationStoreDialogInjectorFactory();
    }
}
