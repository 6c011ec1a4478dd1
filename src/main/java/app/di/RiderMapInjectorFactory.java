/*
 * Once the cast accepts a RiderMapFragment, a returns a new RiderMapMembersInjector bound to the
 * app component; other types throw ClassCastException and the MainSubcomponent argument is not
 * stored.
 */
package app.di;

import com.galtenix.app.ui.orders.rider.RiderMapFragment;

public final class RiderMapInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public RiderMapInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((RiderMapFragment) o).getClass();
      return new RiderMapMembersInjector(appComponent);
   }
}
