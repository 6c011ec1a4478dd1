/*
 * Each get call builds a new RiderMapMemberFactory from the held MainComponent's component and
 * self fields, read at call time.
 */
package app.di;

import providers.f_2;

public final class RiderMapMemberFactoryProvider implements f_2<Object> {
  public final MainComponent component;

  public RiderMapMemberFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RiderMapMemberFactory(component.component, component.self);
  }
}
