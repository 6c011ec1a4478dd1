/*
 * d() casts its argument to Profile and assigns that fragment's viewModelFactory from the
 * AppComponent's mapFactoryProvider, throwing ClassCastException for other types.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.Profile;

public final class ProfileInjector implements mh.a_2 {
    public final AppComponent component;

    public ProfileInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        Profile fragment = (Profile) obj;

        fragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
