/*
 * Turns a WaitingAreaFragment into a WaitingAreaMembersInjector over the stored app component;
 * unlike the factories built on mh, it implements the a_2.a_3 of app.util.callback.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;

import java.util.Objects;

/**
 * Builds the WaitingAreaFragment injector under a MainSubcomponent; only the app component is kept.
 */
public final class WaitingAreaFragmentFactory implements app.util.callback.a_2.a_3 {
    public final AppComponent appComponent;

    public WaitingAreaFragmentFactory(AppComponent appComponent, MainSubcomponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-WaitingAreaFragment instance throws before the injector is built.
     */
    @Override
    public final app.util.callback.a_2 a(Object obj) {
        // The cast comes first, so a wrong type throws ClassCastException; null passes the cast
        // and then requireNonNull throws NullPointerException, and no injector is built in either
        // case.
        Objects.requireNonNull((WaitingAreaFragment) obj);
        return new WaitingAreaMembersInjector(appComponent);
    }
}
