/*
 * Sets a TipDialogFragment's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import app.ui.addons.TipDialogFragment;

public final class InjectableFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public InjectableFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on each call, and a null or non-TipDialogFragment argument fails at
     * the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((TipDialogFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
