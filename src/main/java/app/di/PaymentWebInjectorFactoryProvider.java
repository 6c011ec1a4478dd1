/*
 * Each get call builds a new PaymentWebInjectorFactory from the held IntroductionComponent's
 * appComponent and self fields, and never reuses an instance.
 */
package app.di;

import providers.f_2;

public final class PaymentWebInjectorFactoryProvider implements f_2<Object> {
  public final IntroductionComponent component;

  public PaymentWebInjectorFactoryProvider(IntroductionComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PaymentWebInjectorFactory(component.appComponent, component.self);
  }
}
