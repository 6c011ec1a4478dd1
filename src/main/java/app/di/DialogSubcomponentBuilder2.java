/*
 * Takes a MainComponent but keeps only the AppComponent; after the null and type check on the
 * CardsDialog argument, a() returns a new DashboardMembersInjector.
 */
package app.di;

import app.payment.card.CardsDialog;

public final class DialogSubcomponentBuilder2 implements mh.a_2.a_3 {
  public final AppComponent component;

  public DialogSubcomponentBuilder2(AppComponent component, MainComponent mainComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((CardsDialog)builder).getClass();
    return new DashboardMembersInjector(component);
  }
}
