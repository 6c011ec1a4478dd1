/*
 * Each get call builds a new AddressFragmentFactory from the held MainSubcomponent's parent and
 * self fields, so no instance is reused.
 */
package app.di;

import providers.f_2;

public final class AddressFragmentFactoryProvider implements f_2<Object> {
  public final MainSubcomponent component;

  public AddressFragmentFactoryProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new AddressFragmentFactory(component.parent, component.self);
  }
}
