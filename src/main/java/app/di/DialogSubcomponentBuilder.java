/*
 * Keeps only the AppComponent; a() uses the cast and getClass() to reject a null or
 * non-CardsDialog argument, then returns a new DialogMembersInjector bound to that component.
 */
package app.di;

import app.payment.card.CardsDialog;

public final class DialogSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public DialogSubcomponentBuilder(AppComponent component, IntroductionComponent introductionComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((CardsDialog)builder).getClass();
    return new DialogMembersInjector(component);
  }
}
