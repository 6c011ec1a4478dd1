/*
 * Sets viewModelFactory on a CardsDialog from mapFactoryProvider; an instance of the wrong type
 * fails at the cast, before get() is called.
 */
package app.di;

import app.payment.card.CardsDialog;

public final class DashboardMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public DashboardMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((CardsDialog)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
