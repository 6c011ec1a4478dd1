/*
 * For a non-null LoginFragment, a() returns a new LoginInjector over the stored AppComponent; null
 * throws NullPointerException and any other type ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.auth.signin.LoginFragment;

import java.util.Objects;

public final class LoginMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public LoginMemberFactory(AppComponent appComponent, MainSubcomponent applicationModule) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((LoginFragment) obj);

        return new LoginInjector(component);
    }
}
