/*
 * Each get call builds a new WaitingAreaInjectorFactory from the held IntroductionComponent's
 * appComponent and self fields, so no instance is reused.
 */
package app.di;

import providers.f_2;

public final class WaitingAreaInjectorFactoryProvider implements f_2<Object> {
  public final IntroductionComponent component;

  public WaitingAreaInjectorFactoryProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new WaitingAreaInjectorFactory(component.appComponent, component.self);
  }
}
