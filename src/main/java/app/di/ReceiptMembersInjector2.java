/*
 * Gives a CurrentOrderFragment this injection and is returned by ReceiptSubcomponentBuilder; a
 * null instance still reaches get() before the field write throws.
 */
package app.di;

import app.orders.CurrentOrderFragment;

public final class ReceiptMembersInjector2 implements mh.a_2 {
  public final AppComponent component;

  public ReceiptMembersInjector2(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((CurrentOrderFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
