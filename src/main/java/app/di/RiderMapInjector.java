/*
 * d() casts its argument to RiderMapFragment and writes its viewModelFactory from the
 * AppComponent's mapFactoryProvider, the same assignment RiderMapInjector2 makes.
 */
package app.di;

import com.galtenix.app.ui.orders.rider.RiderMapFragment;

public final class RiderMapInjector implements mh.a_2 {
    public final AppComponent component;

    public RiderMapInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        RiderMapFragment fragment = (RiderMapFragment) obj;
        fragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
