/*
 * Checks that the argument is a PaymentWebFragment, then returns a new
 * PaymentWebFragmentMembersInjector2 built from the stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.checkout.PaymentWebFragment;

public final class PaymentWebSubcomponentFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public PaymentWebSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((PaymentWebFragment) obj).getClass();
        // A null or wrongly typed argument throws at the cast above, so no injector is built for
        // it.
        return new PaymentWebFragmentMembersInjector2(this.component);
    }
}
