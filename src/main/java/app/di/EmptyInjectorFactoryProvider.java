/*
 * Each get call returns a new EmptyInjectorFactory built with no arguments; reading
 * component.component first makes a null MainComponent throw here.
 */
package app.di;

import providers.f_2;

public final class EmptyInjectorFactoryProvider implements f_2<Object> {
  public final MainComponent component;

  public EmptyInjectorFactoryProvider(MainComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent appComponent = component.component;
    return new EmptyInjectorFactory();
  }
}
