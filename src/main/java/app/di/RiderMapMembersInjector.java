/*
 * Fills a RiderMapFragment's viewModelFactory from the application component's mapFactoryProvider.
 * d(Object) casts first, so a non-RiderMapFragment instance throws ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.orders.rider.RiderMapFragment;

public final class RiderMapMembersInjector implements mh.a_2 {
  public final AppComponent appComponent;

  public RiderMapMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectViewModelFactory((RiderMapFragment) instance);
  }

  private RiderMapFragment injectViewModelFactory(RiderMapFragment instance) {
    instance.viewModelFactory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
