/*
 * The injector FPVerifyMobileProvider returns; d() casts to FPVerifyMobileFragment and sets its
 * viewModelFactory from the AppComponent's mapFactoryProvider, throwing ClassCastException
 * otherwise.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

public final class FPVerifyMobileInjector2 implements mh.a_2 {
    public final AppComponent component;

    public FPVerifyMobileInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        FPVerifyMobileFragment fragment = (FPVerifyMobileFragment) obj;
        fragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
