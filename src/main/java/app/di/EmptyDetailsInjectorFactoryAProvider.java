/*
 * Each get call returns a new IntroFragmentInjectorFactory built with no arguments; reading the
 * held MainSubcomponent's parent field first makes a null component throw.
 */
package app.di;

import providers.f_2;

public final class EmptyDetailsInjectorFactoryAProvider implements f_2<Object> {
  public final MainSubcomponent component;

  public EmptyDetailsInjectorFactoryAProvider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent parent = component.parent;
    return new IntroFragmentInjectorFactory();
  }
}
