/*
 * Built with an AppComponent and a MainComponent and keeps the first; a() checks that the argument
 * is a non-null CurrentOrderFragment, then returns ReceiptMembersInjector2.
 */
package app.di;

import app.orders.CurrentOrderFragment;

public final class ReceiptSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public ReceiptSubcomponentBuilder(AppComponent component, MainComponent mainComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((CurrentOrderFragment)builder).getClass();
    return new ReceiptMembersInjector2(component);
  }
}
