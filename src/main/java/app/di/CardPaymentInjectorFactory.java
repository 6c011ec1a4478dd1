/*
 * Returns a new CardPaymentMembersInjector bound to the app component; the cast throws
 * ClassCastException for non-CardPaymentFragment arguments, and the IntroductionComponent argument
 * is not stored.
 */
package app.di;

import app.payment.card.CardPaymentFragment;

public final class CardPaymentInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public CardPaymentInjectorFactory(AppComponent appComponent, IntroductionComponent introductionComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((CardPaymentFragment) o).getClass();
      return new CardPaymentMembersInjector(appComponent);
   }
}
