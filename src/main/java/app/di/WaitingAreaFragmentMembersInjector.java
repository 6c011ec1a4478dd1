/*
 * Sets a WaitingAreaFragment's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;

public final class WaitingAreaFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public WaitingAreaFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on every call, and a null or non-WaitingAreaFragment argument throws
     * at the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((WaitingAreaFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
