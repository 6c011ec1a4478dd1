/*
 * For a non-null CardsDialog, a() returns a new DashboardMembersInjector over the stored
 * AppComponent; null throws NullPointerException and other types ClassCastException.
 */
package app.di;

import app.payment.card.CardsDialog;

import java.util.Objects;

public final class DetailMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public DetailMemberFactory(AppComponent appComponent, MainSubcomponent applicationModule) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((CardsDialog) obj);

        return new DashboardMembersInjector(component);
    }
}
