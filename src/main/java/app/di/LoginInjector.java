/*
 * d() casts its argument to LoginFragment and sets that fragment's viewModelFactory from the
 * AppComponent's mapFactoryProvider; other types throw ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.auth.signin.LoginFragment;

public final class LoginInjector implements mh.a_2 {
    public final AppComponent component;

    public LoginInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        LoginFragment loginFragment = (LoginFragment) obj;

        loginFragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
