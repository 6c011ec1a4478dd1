/*
 * For a non-null RiderMapFragment, a() returns a new RiderMapInjector2 over the stored
 * AppComponent; null throws NullPointerException and other types ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.orders.rider.RiderMapFragment;

import java.util.Objects;

public final class RiderMapMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public RiderMapMemberFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((RiderMapFragment) obj);

        return new RiderMapInjector2(component);
    }
}
