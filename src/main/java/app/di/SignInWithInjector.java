/*
 * d() casts its argument to SignInWithFragment and assigns its viewModelFactory from the
 * AppComponent's mapFactoryProvider; a null argument fails at that field write.
 */
package app.di;

import com.galtenix.app.ui.auth.SignInWithFragment;

public final class SignInWithInjector implements mh.a_2 {
    public final AppComponent component;

    public SignInWithInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        SignInWithFragment signInWithFragment = (SignInWithFragment) obj;

        signInWithFragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
