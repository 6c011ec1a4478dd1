/*
 * Each get call builds a new ActivityInjectorFactory from the held MainComponent's component and
 * self fields, read at call time.
 */
package app.di;

import providers.f_2;

public final class ActivityInjectorFactoryProvider implements f_2<Object> {
  public final MainComponent component;

  public ActivityInjectorFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ActivityInjectorFactory(component.component, component.self);
  }
}
