/*
 * d casts the instance to CardPaymentFragment and sets its viewModelFactory to whatever
 * appComponent.mapFactoryProvider.get() yields at that moment.
 */
package app.di;

import app.payment.card.CardPaymentFragment;

public final class CardPaymentMembersInjector implements mh.a_2 {
   public final AppComponent appComponent;

   public CardPaymentMembersInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void d(Object o) {
      ((CardPaymentFragment) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
