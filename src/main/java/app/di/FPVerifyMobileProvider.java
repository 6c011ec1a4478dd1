/*
 * Built by FPVerifyMobileFactoryProvider; for a non-null FPVerifyMobileFragment, a() returns a new
 * FPVerifyMobileInjector2 over the stored AppComponent, while null throws NullPointerException.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

import java.util.Objects;

public final class FPVerifyMobileProvider implements mh.a_2.a_3 {
    public final AppComponent component;

    public FPVerifyMobileProvider(AppComponent appComponent, IntroductionComponent fragmentModule) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((FPVerifyMobileFragment) obj);

        return new FPVerifyMobileInjector2(component);
    }
}
