/*
 * Each get call builds a new PaymentWebInjectorFactory2 from the held MainSubcomponent's parent
 * and self fields, read at call time.
 */
package app.di;

import providers.f_2;

public final class PaymentWebInjectorFactory2Provider implements f_2<Object> {
  public final MainSubcomponent component;

  public PaymentWebInjectorFactory2Provider(MainSubcomponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new PaymentWebInjectorFactory2(component.parent, component.self);
  }
}
