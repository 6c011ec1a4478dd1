/*
 * Fills a CardPaymentFragment's viewModelFactory from the application component's
 * mapFactoryProvider. d(Object) casts first, so a non-CardPaymentFragment instance throws
 * ClassCastException.
 */
package app.di;

import app.payment.card.CardPaymentFragment;

public final class CardPaymentMembersInjector implements mh.a_2 {
  public final AppComponent appComponent;

  public CardPaymentMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectViewModelFactory((CardPaymentFragment) instance);
  }

  private CardPaymentFragment injectViewModelFactory(CardPaymentFragment instance) {
    instance.viewModelFactory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
