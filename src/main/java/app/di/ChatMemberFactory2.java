/*
 * Accepts the same non-null CurrentOrderFragment as ChatMemberFactory, but a() hands back a new
 * ReceiptMembersInjector built from the stored AppComponent instead of a ChatInjector.
 */
package app.di;

import app.orders.CurrentOrderFragment;

import java.util.Objects;

public final class ChatMemberFactory2 implements mh.a_2.a_3 {
    public final AppComponent component;

    public ChatMemberFactory2(AppComponent appComponent, IntroductionComponent fragmentModule) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((CurrentOrderFragment) obj);
        return new ReceiptMembersInjector(component);
    }
}
