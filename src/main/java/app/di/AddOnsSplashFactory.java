/*
 * Turns an AddOnsFragment into an OrderMembersInjector that carries the app component.
 */
package app.di;

import app.ui.addons.AddOnsFragment;

import java.util.Objects;

/**
 * Builds the AddOnsFragment injector under a MainComponent; only the app component is kept.
 */
public final class AddOnsSplashFactory implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public AddOnsSplashFactory(AppComponent appComponent, MainComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-AddOnsFragment instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // Because the cast comes before requireNonNull, a wrong type throws ClassCastException and
        // null throws NullPointerException.
        Objects.requireNonNull((AddOnsFragment) obj);
        // The fragment is checked, not passed on.
        return new OrderMembersInjector(appComponent);
    }
}
