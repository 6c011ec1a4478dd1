/*
 * Maps an FPFormPasswordFragment to a new FPFormPasswordMembersInjector that shares this factory's
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;

import java.util.Objects;

/**
 * Builds the FPFormPasswordFragment injector under a MainComponent; only the app component is kept.
 */
public final class FPFormPasswordFactory implements mh.a_2.a_3 {
    public final AppComponent appComponent;

    public FPFormPasswordFactory(AppComponent appComponent, MainComponent component) {
        this.appComponent = appComponent;
    }

    /**
     * Null or a non-FPFormPasswordFragment instance throws before the injector is built.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        // A wrong type fails here with ClassCastException; null passes the cast and then fails
        // requireNonNull with NullPointerException.
        Objects.requireNonNull((FPFormPasswordFragment) obj);
        // Every call builds a separate injector.
        return new FPFormPasswordMembersInjector(appComponent);
    }
}
