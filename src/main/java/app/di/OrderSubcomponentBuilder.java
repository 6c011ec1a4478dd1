/*
 * Keeps only the AppComponent; a() uses the cast and getClass() to null- and type-check the
 * AddOnsFragment argument, then returns a new OrderMembersInjector.
 */
package app.di;

import app.ui.addons.AddOnsFragment;

public final class OrderSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public OrderSubcomponentBuilder(AppComponent component, MainSubcomponent mainSubcomponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((AddOnsFragment)builder).getClass();
    return new OrderMembersInjector(component);
  }
}
