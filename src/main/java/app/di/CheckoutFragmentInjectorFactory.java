/*
 * Checks that the argument is a CheckoutFragment, then returns a new
 * CheckoutFragmentMembersInjector bound to the stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.checkout.CheckoutFragment;

public final class CheckoutFragmentInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public CheckoutFragmentInjectorFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((CheckoutFragment) obj).getClass();
        // A null or wrongly typed argument throws at the cast above, so no injector is built for
        // it.
        return new CheckoutFragmentMembersInjector(this.component);
    }
}
