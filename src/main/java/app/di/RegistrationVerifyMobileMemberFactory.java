/*
 * For a non-null RegistrationVerifyMobile, a() returns a new RegistrationVerifyMobileInjector over
 * the stored AppComponent; null throws NullPointerException and any other type ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;

import java.util.Objects;

public final class RegistrationVerifyMobileMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public RegistrationVerifyMobileMemberFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((RegistrationVerifyMobile) obj);

        return new RegistrationVerifyMobileInjector(component);
    }
}
