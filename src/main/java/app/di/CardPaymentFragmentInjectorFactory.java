/*
 * Checks that the argument is a CardPaymentFragment, then returns a new
 * CardPaymentFragmentMembersInjector bound to the stored AppComponent.
 */
package app.di;

import app.payment.card.CardPaymentFragment;

public final class CardPaymentFragmentInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public CardPaymentFragmentInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((CardPaymentFragment) obj).getClass();
        // The cast above runs first, so a null or wrongly typed argument throws before this
        // injector is made.
        return new CardPaymentFragmentMembersInjector(this.component);
    }
}
