/*
 * Turns a PaymentWebFragment source into a new PaymentWebFragmentMembersInjector2 that shares the
 * stored AppComponent. PaymentWebInjectorFactory2Provider creates instances of this class.
 */
package app.di;

import com.galtenix.app.ui.checkout.PaymentWebFragment;
import app.util.callback.a_2;

public final class PaymentWebInjectorFactory2 implements a_2.a_3 {
  public final AppComponent component;

  public PaymentWebInjectorFactory2(AppComponent component, MainSubcomponent applicationModule) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((PaymentWebFragment) source).getClass();
    // Reached only if the cast succeeds; null or other types throw first.
    return new PaymentWebFragmentMembersInjector2(component);
  }
}
