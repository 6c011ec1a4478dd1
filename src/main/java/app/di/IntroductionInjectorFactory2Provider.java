/*
 * Each get call returns a new IntroductionInjectorFactory2; reading the held MainSubcomponent's
 * parent field first makes a null component throw here.
 */
package app.di;

import providers.f_2;

public final class IntroductionInjectorFactory2Provider implements f_2<Object> {
  public final MainSubcomponent component;

  public IntroductionInjectorFactory2Provider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent parent = component.parent;
    return new IntroductionInjectorFactory2();
  }
}
