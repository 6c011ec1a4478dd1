/*
 * d() casts its argument to Cart and sets the fragment's viewModelFactory from the AppComponent's
 * mapFactoryProvider; a non-Cart argument throws ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.cart.Cart;

public final class CartInjector implements mh.a_2 {
    public final AppComponent component;

    public CartInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void d(Object obj) {
        Cart fragment = (Cart) obj;

        fragment.viewModelFactory = component.mapFactoryProvider.get();
    }
}
