/*
 * d() casts its argument to Stores and assigns its viewModelFactory from the AppComponent's
 * mapFactoryProvider, exactly as StoresInjector does.
 */
package app.di;

import com.galtenix.app.ui.stores.Stores;

public final class StoresInjector2 implements mh.a_2 {
    public final AppComponent component;

    public StoresInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        Stores stores = (Stores) obj;
        stores.viewModelFactory = component.mapFactoryProvider.get();
    }
}
