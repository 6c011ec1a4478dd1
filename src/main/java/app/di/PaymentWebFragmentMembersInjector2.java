/*
 * d casts the instance to PaymentWebFragment, throwing ClassCastException for any other type, then
 * sets its viewModelFactory from the app component's mapFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.checkout.PaymentWebFragment;

public final class PaymentWebFragmentMembersInjector2 implements mh.a_2 {
   public final AppComponent appComponent;

   public PaymentWebFragmentMembersInjector2(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void d(Object o) {
      ((PaymentWebFragment) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
