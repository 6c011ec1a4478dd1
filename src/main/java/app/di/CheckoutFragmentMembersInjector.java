/*
 * Sets a CheckoutFragment's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.checkout.CheckoutFragment;

public final class CheckoutFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public CheckoutFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on each call, and a null or non-CheckoutFragment argument fails at the
     * cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((CheckoutFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
