/*
 * Each get call builds a new ContactUsInjectorFactory from the held MainComponent's component and
 * self fields, read at call time.
 */
package app.di;

import providers.f_2;

public final class ContactUsInjectorFactoryProvider implements f_2<Object> {
  public final MainComponent component;

  public ContactUsInjectorFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ContactUsInjectorFactory(component.component, component.self);
  }
}
