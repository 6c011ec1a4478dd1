/*
 * Sets an OrderListFragment's viewModelFactory from mapFactoryProvider; an instance of the wrong
 * type fails at the cast, before get() is called.
 */
package app.di;

import app.orderhistory.OrderListFragment;

public final class ScanMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public ScanMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((OrderListFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
