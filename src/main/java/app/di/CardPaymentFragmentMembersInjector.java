/*
 * Sets a CardPaymentFragment's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import app.payment.card.CardPaymentFragment;

public final class CardPaymentFragmentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public CardPaymentFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked again on every call, and a null or non-CardPaymentFragment argument
     * fails at the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((CardPaymentFragment) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
