/*
 * d() casts its argument to FPVerifyMobileFragment and assigns its viewModelFactory from the
 * AppComponent's mapFactoryProvider; FPVerifyMobileInjector2 performs the identical assignment.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

public final class FPVerifyMobileInjector implements mh.a_2 {
    public final AppComponent component;

    public FPVerifyMobileInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        FPVerifyMobileFragment fragment = (FPVerifyMobileFragment) obj;

        fragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
