/*
 * Returned by RiderMapMemberFactory; d() casts to RiderMapFragment and sets its viewModelFactory
 * from the AppComponent's mapFactoryProvider, failing otherwise.
 */
package app.di;

import com.galtenix.app.ui.orders.rider.RiderMapFragment;

public final class RiderMapInjector2 implements mh.a_2 {
    public final AppComponent component;

    public RiderMapInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        RiderMapFragment fragment = (RiderMapFragment) obj;

        fragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
