/*
 * Checks that the argument is a RegistrationMobile, then returns a new
 * RegistrationMobileMembersInjector2 built from the stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.signup.RegistrationMobile;

public final class RegistrationMobileSubcomponentFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public RegistrationMobileSubcomponentFactory(AppComponent appComponent, IntroductionComponent introductionComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((RegistrationMobile) obj).getClass();
        // A null or wrongly typed argument throws at the cast above, so this line is only reached
        // for a real RegistrationMobile.
        return new RegistrationMobileMembersInjector2(this.component);
    }
}
