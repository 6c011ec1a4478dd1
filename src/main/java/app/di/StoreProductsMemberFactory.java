/*
 * For a non-null StoreProducts, a() returns a new StoreProductsMembersInjector over the stored
 * AppComponent; null throws NullPointerException and any other type ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.store_products.StoreProducts;

import java.util.Objects;

public final class StoreProductsMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public StoreProductsMemberFactory(AppComponent appComponent, MainSubcomponent applicationModule) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((StoreProducts) obj);

        return new StoreProductsMembersInjector(component);
    }
}
