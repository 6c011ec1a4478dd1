/*
 * Built by ExtraMemberFactory; d() casts to FilterFragmentDialog and writes its viewModelFactory
 * from the AppComponent's mapFactoryProvider, so a null argument fails at that write.
 */
package app.di;

import app.ui.addons.FilterFragmentDialog;

public final class ExtraInjector implements mh.a_2 {
    public final AppComponent component;

    public ExtraInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        FilterFragmentDialog filterFragmentDialog = (FilterFragmentDialog) obj;
        filterFragmentDialog.viewModelFactory = component.mapFactoryProvider.get();
    }
}
