/*
 * d() casts its argument to FilterFragmentDialog and writes its viewModelFactory from the
 * AppComponent's mapFactoryProvider, the same assignment ExtraInjector makes for that dialog.
 */
package app.di;

import app.ui.addons.FilterFragmentDialog;

public final class ExtraFragmentInjector implements mh.a_2 {
    public final AppComponent component;

    public ExtraFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        FilterFragmentDialog filterFragmentDialog = (FilterFragmentDialog) obj;

        filterFragmentDialog.viewModelFactory = component.mapFactoryProvider.get();
    }
}
