/*
 * Writes the mapFactoryProvider value into a CardsDialog's viewModelFactory; a null instance
 * passes the cast, runs get(), then throws on the field write.
 */
package app.di;

import app.payment.card.CardsDialog;

public final class DialogMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public DialogMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void d(Object instance) {
    ((CardsDialog)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
