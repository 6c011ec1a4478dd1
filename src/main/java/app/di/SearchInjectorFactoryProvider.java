/*
 * Each get call builds a new SearchInjectorFactory from the held MainComponent's component and
 * self fields, read at call time.
 */
package app.di;

import providers.f_2;

public final class SearchInjectorFactoryProvider implements f_2<Object> {
  public final MainComponent component;

  public SearchInjectorFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SearchInjectorFactory(component.component, component.self);
  }
}
