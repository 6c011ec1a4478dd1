/*
 * For a non-null CurrentOrderFragment, a() returns a new ChatInjector over this factory's
 * AppComponent; null throws NullPointerException, any other type ClassCastException.
 */
package app.di;

import app.orders.CurrentOrderFragment;

import java.util.Objects;

public final class ChatMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public ChatMemberFactory(AppComponent appComponent, MainSubcomponent applicationModule) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((CurrentOrderFragment) obj);

        return new ChatInjector(component);
    }
}
