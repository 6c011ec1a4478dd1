/*
 * Makes the injector for a CardPaymentFragment. a(Object) casts and null-checks the instance, then
 * returns a new CardPaymentMembersInjector that reads from the application component.
 */
package app.di;

import app.payment.card.CardPaymentFragment;

import java.util.Objects;

public final class CardPaymentSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public CardPaymentSubcomponentFactory(
      AppComponent parentComponent,
      MainComponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((CardPaymentFragment) instance);
    return new CardPaymentMembersInjector(parentComponent);
  }
}
