/*
 * Sets a RegistrationMobile's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationMobile;

public final class RegistrationMobileMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public RegistrationMobileMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on every call, and a null or non-RegistrationMobile argument throws at
     * the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((RegistrationMobile) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
