/*
 * For a non-null Cart, a() returns a new CartInjector over this factory's AppComponent; null
 * throws NullPointerException and any other type ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.cart.Cart;

import java.util.Objects;

public final class CartMemberFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public CartMemberFactory(AppComponent appComponent, IntroductionComponent fragmentModule) {
        this.component = appComponent;
    }

    @Override
    public final mh.a_2 a(Object obj) {
        Objects.requireNonNull((Cart) obj);

        return new CartInjector(component);
    }
}
