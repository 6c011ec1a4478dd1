/*
 * Sets an FPMobileFragment's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;

public final class FPMobileFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public FPMobileFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on every call, and a null or non-FPMobileFragment argument throws at
     * the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((FPMobileFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
