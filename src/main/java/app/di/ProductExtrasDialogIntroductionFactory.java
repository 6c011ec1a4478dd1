/*
 * Maps a ProductExtrasDialog to a new TargetMembersInjector bound to the AppComponent;
 * ProductExtrasProvider supplies this factory from an IntroductionComponent.
 */
package app.di;

import app.ui.addons.ProductExtrasDialog;

import java.util.Objects;

/**
 * Builds the ProductExtrasDialog injector under an IntroductionComponent; only the app component is kept.
 */
public final class ProductExtrasDialogIntroductionFactory implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public ProductExtrasDialogIntroductionFactory(AppComponent appComponent, IntroductionComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-ProductExtrasDialog instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // Wrong types fail at the cast with ClassCastException; null fails requireNonNull with
        // NullPointerException.
        Objects.requireNonNull((ProductExtrasDialog) obj);
        // One injector per call.
        return new TargetMembersInjector(appComponent);
    }
}
