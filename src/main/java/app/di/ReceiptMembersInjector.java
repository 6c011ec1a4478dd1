/*
 * Sets a CurrentOrderFragment's viewModelFactory from mapFactoryProvider; an instance of another
 * type throws at the cast, before get() runs.
 */
package app.di;

import app.orders.CurrentOrderFragment;

public final class ReceiptMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public ReceiptMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((CurrentOrderFragment)instance).viewModelFactory = component.mapFactoryProvider.get();
  }
}
