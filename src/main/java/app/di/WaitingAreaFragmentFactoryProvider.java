/*
 * Each get call builds a new WaitingAreaFragmentFactory from the held MainSubcomponent's parent
 * and self fields, so no instance is reused.
 */
package app.di;

import providers.f_2;

public final class WaitingAreaFragmentFactoryProvider implements f_2<Object> {
  public final MainSubcomponent component;

  public WaitingAreaFragmentFactoryProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new WaitingAreaFragmentFactory(component.parent, component.self);
  }
}
