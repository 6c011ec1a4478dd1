/*
 * Checks that the argument is a Cart, then returns a new CartMembersInjector bound to the stored
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.cart.Cart;

public final class CartInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public CartInjectorFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((Cart) obj).getClass();
        // A null or non-Cart argument throws at the cast before this is reached.
        return new CartMembersInjector(this.component);
    }
}
