/*
 * Each get call builds a new RoomsInjectorFactory from the held MainComponent's component and self
 * fields, read at call time.
 */
package app.di;

import providers.f_2;

public final class RoomsInjectorFactoryProvider implements f_2<Object> {
  public final MainComponent component;

  public RoomsInjectorFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new RoomsInjectorFactory(component.component, component.self);
  }
}
