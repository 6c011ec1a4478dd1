/*
 * Turns a CityStoreDialog into a CityStoreDialogMembersInjector carrying the app component, the
 * same injector that CityStoreDialogIntroductionFactory builds.
 */
package app.di;

import app.store.dialog.CityStoreDialog;

import java.util.Objects;

/**
 * Builds the CityStoreDialog injector under a MainComponent; only the app component is kept.
 */
public final class CityStoreDialogSplashFactory implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public CityStoreDialogSplashFactory(AppComponent appComponent, MainComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-CityStoreDialog instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // A wrong type throws ClassCastException at the cast, and null throws
        // NullPointerException.
        Objects.requireNonNull((CityStoreDialog) obj);
        // Each call builds a new injector; the dialog is only checked.
        return new CityStoreDialogMembersInjector(appComponent);
    }
}
