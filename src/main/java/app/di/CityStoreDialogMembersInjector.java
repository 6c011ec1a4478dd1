/*
 * Sets one field on a CityStoreDialog. Each d(obj) call takes a fresh get() from
 * mapFactoryProvider, so the dialog receives whatever that provider returns at injection time.
 */
package app.di;

import app.store.dialog.CityStoreDialog;

/**
 * Sets a CityStoreDialog's viewModelFactory from the app component's view-model factory map.
 */
public final class CityStoreDialogMembersInjector implements mh.a_2 {
    /**
     * The component is kept, not the factory, so mapFactoryProvider is reached at each injection
     * rather than at construction.
     */
    public final AppComponent appComponent;

    public CityStoreDialogMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /**
     * A wrong type fails at the cast before get() runs.
     */
    @Override
    public final void d(Object obj) {
        ((CityStoreDialog) obj).viewModelFactory = appComponent.mapFactoryProvider.get();
    }
}
