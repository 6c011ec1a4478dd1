/*
 * Each get call returns a new IntroductionInjectorFactory built with no arguments; reading
 * appComponent first makes a null IntroductionComponent throw at this point.
 */
package app.di;

import providers.f_2;

public final class IntroductionInjectorFactoryProvider implements f_2<Object> {
  public final IntroductionComponent component;

  public IntroductionInjectorFactoryProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    AppComponent appComponent = component.appComponent;
    return new IntroductionInjectorFactory();
  }
}
