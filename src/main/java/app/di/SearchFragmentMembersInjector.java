/*
 * Sets a SearchFragment's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.search.SearchFragment;

public final class SearchFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public SearchFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on each call, and a null or non-SearchFragment argument fails at the
     * cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((SearchFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
