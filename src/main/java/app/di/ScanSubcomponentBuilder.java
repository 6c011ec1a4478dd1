/*
 * Keeps only the AppComponent; a() uses the cast and getClass() to reject a null or
 * non-OrderListFragment argument, then returns a new ScanMembersInjector.
 */
package app.di;

import app.orderhistory.OrderListFragment;

public final class ScanSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public ScanSubcomponentBuilder(AppComponent component, MainSubcomponent mainSubcomponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((OrderListFragment)builder).getClass();
    return new ScanMembersInjector(component);
  }
}
