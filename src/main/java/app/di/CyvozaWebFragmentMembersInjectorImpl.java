/*
 * Sets the viewModelFactory of the web fragment passed to d from the AppComponent's
 * viewModelFactoryProvider, asking the provider on each call; a null or wrongly typed argument
 * fails at the cast.
 */
package app.di;

import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;

public final class CyvozaWebFragmentMembersInjectorImpl implements mh.a_2 {
    public final AppComponent component;

    public CyvozaWebFragmentMembersInjectorImpl(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2
    public final void d(Object obj) {
        ((CyvozaWebFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
