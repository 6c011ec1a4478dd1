/*
 * Created by RegistrationVerifyMobileMemberFactory; d() casts to RegistrationVerifyMobile and sets
 * its viewModelFactory from the AppComponent's mapFactoryProvider, so a null argument fails at
 * that write.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;

public final class RegistrationVerifyMobileInjector implements mh.a_2 {
    public final AppComponent component;

    public RegistrationVerifyMobileInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        RegistrationVerifyMobile registrationVerifyMobile = (RegistrationVerifyMobile) obj;

        registrationVerifyMobile.viewModelFactory = component.mapFactoryProvider.get();
    }
}
