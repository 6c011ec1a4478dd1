/*
 * Sets a PaymentWebFragment's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.checkout.PaymentWebFragment;

public final class PaymentWebFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public PaymentWebFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on every call, and a null or non-PaymentWebFragment argument throws at
     * the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((PaymentWebFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
