/*
 * Keeps an AppComponent and, through a(), returns a new StoresHomeCallback for an
 * AddCyvozaFragment; that callback then writes the fragment's viewModelFactory from the same
 * component's mapFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

import java.util.Objects;

public final class StoresFilterCallback implements mh.a_2.a_3 {
    public final AppComponent component;

    public StoresFilterCallback(AppComponent appComponent, MainSubcomponent applicationModule) {
        this.component = appComponent;
    }

    /**
     * Accepts only AddCyvozaFragment: other types throw ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((AddCyvozaFragment) obj);

        return new StoresHomeCallback(component);
    }
}
