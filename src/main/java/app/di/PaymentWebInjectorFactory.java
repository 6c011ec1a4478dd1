/*
 * Checks that the argument is a PaymentWebFragment, then returns a new PaymentWebMembersInjector
 * bound to the stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.checkout.PaymentWebFragment;

public final class PaymentWebInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public PaymentWebInjectorFactory(AppComponent appComponent, IntroductionComponent introductionComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((PaymentWebFragment) obj).getClass();
        // The cast above runs first, so a null or wrongly typed argument throws before this
        // injector is made.
        return new PaymentWebMembersInjector(this.component);
    }
}
