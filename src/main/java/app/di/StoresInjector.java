/*
 * d() casts its argument to Stores and sets its viewModelFactory from the AppComponent's
 * mapFactoryProvider, the same assignment StoresInjector2 makes.
 */
package app.di;

import com.galtenix.app.ui.stores.Stores;

public final class StoresInjector implements mh.a_2 {
    public final AppComponent component;

    public StoresInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        Stores stores = (Stores) obj;
        stores.viewModelFactory = component.mapFactoryProvider.get();
    }
}
