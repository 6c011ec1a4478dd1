/*
 * Sets a FilterProductDialogFragment's viewModelFactory from the AppComponent's
 * viewModelFactoryProvider.
 */
package app.di;

import app.ui.FilterProductDialogFragment;

public final class FilterProductDialogFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public FilterProductDialogFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on every call, and a null or wrongly typed argument fails at the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((FilterProductDialogFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
