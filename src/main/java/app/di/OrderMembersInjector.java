/*
 * Assigns mapFactoryProvider.get() to an AddOnsFragment's observer field; an instance of the wrong
 * type fails at the cast first.
 */
package app.di;

import app.ui.addons.AddOnsFragment;

public final class OrderMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public OrderMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((AddOnsFragment)instance).observer =
        component.mapFactoryProvider.get();
  }
}
