/*
 * Checks that the instance is a non-null RiderMapFragment, then returns a new RiderMapInjector
 * built over the application component.
 */
package app.di;

import com.galtenix.app.ui.orders.rider.RiderMapFragment;

import java.util.Objects;

public final class RiderMapSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public RiderMapSubcomponentFactory(
      AppComponent parentComponent,
      IntroductionComponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((RiderMapFragment) instance);
    return new RiderMapInjector(parentComponent);
  }
}
